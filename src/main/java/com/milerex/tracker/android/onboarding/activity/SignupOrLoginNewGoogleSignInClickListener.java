/*
 * Handles a click by calling the static SignupOrLoginNewActivity.startGoogleSignIn with the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class SignupOrLoginNewGoogleSignInClickListener implements View.OnClickListener {
    public final SignupOrLoginNewActivity activity;

    public SignupOrLoginNewGoogleSignInClickListener(SignupOrLoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SignupOrLoginNewActivity.startGoogleSignIn(activity, view);
    }
}
