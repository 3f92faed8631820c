/*
 * Sends each click to CircleDetailsActivity.onLoadMoreClicked rather than to any cancel handler,
 * passing the captured activity and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsCancelClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsCancelClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onLoadMoreClicked(activity, view);
    }
}
