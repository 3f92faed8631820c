/*
 * Each invocation runs the event-create activity's static created handler for the held activity
 * and returns the handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventFunction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke() {
        return ZoomLiveEventCreateActivity.onEventCreated(this.activity);
    }
}
