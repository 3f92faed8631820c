/*
 * Handles a click by calling the static SignupOrLoginNewActivity.goToSattvaOptions, a separate
 * method from openSattvaOptions, with the stored activity and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class SignupOrLoginNewGoToSattvaOptionsClickListener implements View.OnClickListener {
    public final SignupOrLoginNewActivity activity;

    public SignupOrLoginNewGoToSattvaOptionsClickListener(SignupOrLoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SignupOrLoginNewActivity.goToSattvaOptions(activity, view);
    }
}
