/*
 * Turns a view click into a static call on ArticleDetailPage. It passes the page captured at
 * construction and the clicked view to onBackClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class ArticleDetailClickListener1 implements View.OnClickListener {
    public final ArticleDetailPage page;

    public ArticleDetailClickListener1(ArticleDetailPage articleDetailPage) {
        this.page = articleDetailPage;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailPage.onBackClick(this.page, view);
    }
}
