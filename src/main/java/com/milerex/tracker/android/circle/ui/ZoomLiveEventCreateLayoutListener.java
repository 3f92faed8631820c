/*
 * Runs ZoomLiveEventCreateActivity.onLayoutReady on every global layout pass. The listener keeps
 * firing until something removes it from the ViewTreeObserver.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.ViewTreeObserver;

public final class ZoomLiveEventCreateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateLayoutListener(ZoomLiveEventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        ZoomLiveEventCreateActivity.onLayoutReady(activity);
    }
}
