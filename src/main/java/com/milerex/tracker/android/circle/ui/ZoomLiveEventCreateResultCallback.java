/*
 * Receives an activity-result value, casts it to a raw Map and passes it with the stored activity
 * to ZoomLiveEventCreateActivity.onPermissionsResult; the map's key and value types are not
 * checked here.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class ZoomLiveEventCreateResultCallback implements ActivityResultCallback {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateResultCallback(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ZoomLiveEventCreateActivity.onPermissionsResult(this.activity, (Map) obj);
    }
}
