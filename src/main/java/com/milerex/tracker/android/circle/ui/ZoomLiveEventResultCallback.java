/*
 * Receives a result through onActivityResult, casts it to ActivityResult and passes it, with the
 * stored activity, to ZoomLiveEventCreateActivity.onCameraResult.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.activity.result.ActivityResult;

public final class ZoomLiveEventResultCallback implements i.a_2 {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventResultCallback(ZoomLiveEventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A non-ActivityResult object throws ClassCastException, while null passes through the
        // cast.
        ZoomLiveEventCreateActivity.onCameraResult(activity, (ActivityResult) result);
    }
}
