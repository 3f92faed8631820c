/*
 * Forwards each click to ZoomLiveEventCreateActivity.onZoomCreateClick, passing the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventCreateClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateClickListener(ZoomLiveEventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onZoomCreateClick(activity, view);
    }
}
