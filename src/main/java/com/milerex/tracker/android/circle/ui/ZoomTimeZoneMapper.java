/*
 * Casts each value to TimeZoneListModel and passes it, with the live event activity stored at
 * construction, to onTimeZoneListLoaded, returning that handler's result; other argument types
 * throw ClassCastException.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.TimeZoneListModel;

import kotlin.jvm.functions.Function1;

public final class ZoomTimeZoneMapper implements Function1 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomTimeZoneMapper(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZoomLiveEventCreateActivity.onTimeZoneListLoaded(this.activity, (TimeZoneListModel) obj);
    }
}
