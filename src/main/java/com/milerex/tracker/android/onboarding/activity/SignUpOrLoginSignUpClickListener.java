/*
 * Handles a click by calling the static SignUpOrLogin.openSignUp with the activity captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class SignUpOrLoginSignUpClickListener implements View.OnClickListener {
    public final SignUpOrLogin activity;

    public SignUpOrLoginSignUpClickListener(SignUpOrLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SignUpOrLogin.openSignUp(activity, view);
    }
}
