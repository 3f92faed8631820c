/*
 * Holds a Dialog rather than an activity, and on a click passes it with the clicked view to the
 * static SignupOrLoginNewActivity.dismissLanguagePopup.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.app.Dialog;
import android.view.View;

public final class SignupOrLoginDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SignupOrLoginDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        SignupOrLoginNewActivity.dismissLanguagePopup(dialog, view);
    }
}
