/*
 * Click listener that passes a captured dialog, SignUp and the clicked view to onCameraClick.
 */
package com.milerex.tracker.android.startupmenus;

import android.app.Dialog;
import android.view.View;

public final class SignUpDialogConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SignUp signUp;

    public SignUpDialogConfirmListener(Dialog dialog, SignUp signUp) {
        this.dialog = dialog;
        this.signUp = signUp;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is fixed at construction, so clicks always act on that same dialog instance.
        SignUp.onCameraClick(this.dialog, this.signUp, view);
    }
}
