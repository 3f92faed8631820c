/*
 * Handles a click by calling the static SignUpOrLogin.openLogin with the activity captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class SignUpOrLoginLoginClickListener implements View.OnClickListener {
    public final SignUpOrLogin activity;

    public SignUpOrLoginLoginClickListener(SignUpOrLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SignUpOrLogin.openLogin(activity, view);
    }
}
