/*
 * Zero-argument Kotlin function that calls the event-create activity's static date-requested
 * handler for the held activity and returns its result on every invocation.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventDateFunction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventDateFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke() {
        return ZoomLiveEventCreateActivity.onDateRequested(this.activity);
    }
}
