/*
 * Invoked with no arguments, it calls the event-create activity's static failure handler for the
 * activity captured at construction and returns its result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventErrorFunction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventErrorFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke() {
        return ZoomLiveEventCreateActivity.onEventCreateFailed(this.activity);
    }
}
