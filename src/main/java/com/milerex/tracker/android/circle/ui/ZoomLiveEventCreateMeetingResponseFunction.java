/*
 * Delivers the CreateMeetingResponse it is invoked with to
 * ZoomLiveEventCreateActivity.onMeetingCreated, along with the activity held since construction,
 * and returns that method's result; a null response is passed through as null.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CreateMeetingResponse;

import kotlin.jvm.functions.Function1;

public final class ZoomLiveEventCreateMeetingResponseFunction implements Function1 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateMeetingResponseFunction(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return ZoomLiveEventCreateActivity.onMeetingCreated(this.activity, (CreateMeetingResponse) obj);
    }
}
