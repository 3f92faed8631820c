/*
 * Click listener that passes the live event creation activity stored at construction, and the
 * clicked view, to its static cancel handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class ZoomLiveEventClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventClickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onCancelClick(this.activity, view);
    }
}
