/*
 * Calls the static start-time handler of the event-create activity with the activity captured at
 * construction, returning whatever that handler returns.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventStartTimeFunction implements Function0 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventStartTimeFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke() {
        return ZoomLiveEventCreateActivity.onStartTimeRequested(this.activity);
    }
}
