package com.milerex.tracker.android.article;

import android.view.View;

/**
 * Forwards a click on the back image to the activity's back dispatcher.
 */
public final class ArticleDetailBackClickListener implements View.OnClickListener {
    public final ArticleDetailActivity activity;

    public ArticleDetailBackClickListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
