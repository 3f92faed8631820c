/*
 * Click listener that passes the captured activity and the clicked view to the activity's static
 * onCloseClick and keeps no other state.
 */
package com.milerex.tracker.android.article;

import android.view.View;

public final class ArticlesDetailsUpClickListener implements View.OnClickListener {
    public final ArticlesDetailsActivity activity;

    public ArticlesDetailsUpClickListener(ArticlesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticlesDetailsActivity.onCloseClick(activity, view);
    }
}
