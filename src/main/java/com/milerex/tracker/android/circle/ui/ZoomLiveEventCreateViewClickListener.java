/*
 * Forwards each click to ZoomLiveEventCreateActivity.onZoomViewClick, passing the activity
 * captured at construction and the view that was clicked.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventCreateViewClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateViewClickListener(ZoomLiveEventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onZoomViewClick(activity, view);
    }
}
