/*
 * Calls the event-create activity's static end-time handler for the held activity each time it is
 * invoked, returning that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventEndTimeFunction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventEndTimeFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke() {
        return ZoomLiveEventCreateActivity.onEndTimeRequested(this.activity);
    }
}
