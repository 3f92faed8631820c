/*
 * Routes an activity result to onGalleryResult on the captured SignUp.
 */
package com.milerex.tracker.android.startupmenus;

import androidx.activity.result.ActivityResult;

import activityresult.ActivityResultListener;

public final class SignUpActivityResultListener implements ActivityResultListener {
    public final SignUp signUp;

    public SignUpActivityResultListener(SignUp signUp) {
        this.signUp = signUp;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be an ActivityResult for the cast to succeed.
        SignUp.onGalleryResult(this.signUp, (ActivityResult) result);
    }
}
