/*
 * Casts the delivered result to the androidx ActivityResult and passes it with the held
 * event-create activity to the static launcher-result handler.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.activity.result.ActivityResult;

public final class ZoomLiveEventActivityResultCallback implements j.a_2 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventActivityResultCallback(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ZoomLiveEventCreateActivity.onLauncherResult(this.activity, (ActivityResult) result);
    }
}
