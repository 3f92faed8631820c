/*
 * Routes the result of a launched activity back to onGalleryResult on the captured
 * IndianUserSignUpActivity.
 */
package com.milerex.tracker.android.startupmenus;

import androidx.activity.result.ActivityResult;

import activityresult.ActivityResultListener;

public final class IndianUserSignUpActivityResultListener implements ActivityResultListener {
    public final IndianUserSignUpActivity activity;

    public IndianUserSignUpActivityResultListener(IndianUserSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result arrives as Object and is cast to ActivityResult, so it must be one or the
        // cast throws.
        IndianUserSignUpActivity.onGalleryResult(this.activity, (ActivityResult) result);
    }
}
