/*
 * Handles a click by calling the static LoginOptionsActivity.closeScreen with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class LoginOptionsCloseClickListener implements View.OnClickListener {
    public final LoginOptionsActivity activity;

    public LoginOptionsCloseClickListener(LoginOptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        LoginOptionsActivity.closeScreen(activity, view);
    }
}
