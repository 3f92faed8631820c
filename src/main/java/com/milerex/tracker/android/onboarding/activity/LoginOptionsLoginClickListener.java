/*
 * Handles a click by calling the static LoginOptionsActivity.openLogin with the activity captured
 * at construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class LoginOptionsLoginClickListener implements View.OnClickListener {
    public final LoginOptionsActivity activity;

    public LoginOptionsLoginClickListener(LoginOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        LoginOptionsActivity.openLogin(activity, view);
    }
}
