/*
 * Receives an activity result and hands it, with the captured CircleDetailsActivity, to the static
 * onEditResult. The result arrives as Object through the callback interface and is cast to
 * ActivityResult, so the launcher must produce that type.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CircleDetailsActivityResultListener implements ActivityResultCallback {
    public final CircleDetailsActivity activity;

    public CircleDetailsActivityResultListener(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CircleDetailsActivity.onEditResult(activity, (ActivityResult) obj);
    }
}
