/*
 * Turns an activity-result callback into a call to SignupActivity.onGoogleSignInResult for the
 * bound activity.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.activity.result.ActivityResult;

public final class SignupActivityResultHandler implements j.a_2 {
    public final SignupActivity activity;

    public SignupActivityResultHandler(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast assumes the delivered result is an ActivityResult, and any other type throws
        // ClassCastException here.
        SignupActivity.onGoogleSignInResult(activity, (ActivityResult) result);
    }
}
