/*
 * Keeps a dialog so that a click can pass it, with the clicked view, to the new sign-up screen's
 * static skipLanguageDialog handler.
 */
package com.milerex.tracker.android.onboarding.activity;

import android.app.Dialog;
import android.view.View;

public final class SignupOrLoginNewDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SignupOrLoginNewDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SignupOrLoginNewActivity.skipLanguageDialog(dialog, view);
    }
}
