/*
 * Activity result callback that casts the result to a Map and passes it, with the stored live
 * event activity, to its calendar permission handler.
 */
package com.milerex.tracker.android.circle.ui;

import java.util.Map;

import i.a_2;

public final class ZoomActivityResultListener implements a_2 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomActivityResultListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // i.a_2
    public final void onActivityResult(Object obj) {
        ZoomLiveEventCreateActivity.onCalendarPermissionResult(this.activity, (Map) obj);
    }
}
