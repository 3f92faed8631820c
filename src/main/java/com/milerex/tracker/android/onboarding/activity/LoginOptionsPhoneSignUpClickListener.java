/*
 * Handles a click by calling the static LoginOptionsActivity.startPhoneSignUp with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class LoginOptionsPhoneSignUpClickListener implements View.OnClickListener {
    public final LoginOptionsActivity activity;

    public LoginOptionsPhoneSignUpClickListener(LoginOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        LoginOptionsActivity.startPhoneSignUp(activity, view);
    }
}
