/*
 * Handles a click by calling the static SignupOrLoginNewActivity.openSattvaOptions, a separate
 * method from goToSattvaOptions, with the stored activity and the clicked view.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.view.View;

public final class SignupOrLoginNewSattvaOptionsClickListener implements View.OnClickListener {
    public final SignupOrLoginNewActivity activity;

    public SignupOrLoginNewSattvaOptionsClickListener(SignupOrLoginNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        SignupOrLoginNewActivity.openSattvaOptions(activity, view);
    }
}
