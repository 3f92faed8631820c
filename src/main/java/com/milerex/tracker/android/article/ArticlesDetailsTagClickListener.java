/*
 * Click listener that passes the captured activity and the clicked view to the activity's static
 * onShareClick and keeps no other state.
 */
package com.milerex.tracker.android.article;

import android.view.View;

public final class ArticlesDetailsTagClickListener implements View.OnClickListener {
    public final ArticlesDetailsActivity activity;

    public ArticlesDetailsTagClickListener(ArticlesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ArticlesDetailsActivity.onShareClick(activity, view);
    }
}
