/*
 * Zero-argument Kotlin function whose invocation calls the event-create activity's static updated
 * handler for the held activity and returns its result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventUpdatedFunction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventUpdatedFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke() {
        return ZoomLiveEventCreateActivity.onEventUpdated(this.activity);
    }
}
