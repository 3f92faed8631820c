/*
 * Callback that takes a result as Object, casts it to ActivityResult and hands it, with the
 * captured activity, to SignupActivity.handleGoogleSignInResult.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.activity.result.ActivityResult;

public final class SignupActivityResultListener implements i.a_2 {
    public final SignupActivity activity;

    public SignupActivityResultListener(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    public final void onActivityResult(Object p0) {
        SignupActivity.handleGoogleSignInResult(activity, (ActivityResult)p0);
    }
}
