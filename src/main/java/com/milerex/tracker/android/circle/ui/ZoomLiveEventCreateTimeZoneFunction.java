/*
 * Forwards each TimeZoneListModel it receives, together with the activity captured at
 * construction, to ZoomLiveEventCreateActivity.onTimeZonesLoaded, and returns that static method's
 * result to the caller unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.TimeZoneListModel;

import kotlin.jvm.functions.Function1;

public final class ZoomLiveEventCreateTimeZoneFunction implements Function1 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateTimeZoneFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return ZoomLiveEventCreateActivity.onTimeZonesLoaded(this.activity, (TimeZoneListModel) obj);
    }
}
