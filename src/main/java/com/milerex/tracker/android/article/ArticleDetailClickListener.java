/*
 * Click listener that forwards the captured activity and the clicked view to the activity's static
 * onBackButtonClick.
 */
package com.milerex.tracker.android.article;

import android.view.View;

public final class ArticleDetailClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    public ArticleDetailClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailActivity.onBackButtonClick(activity, view);
    }
}
