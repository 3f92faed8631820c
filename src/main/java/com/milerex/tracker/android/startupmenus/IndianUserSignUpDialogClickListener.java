/*
 * Click listener holding a dialog and an activity, both passed with the clicked view to
 * onCameraOptionClick.
 */
package com.milerex.tracker.android.startupmenus;

import android.app.Dialog;
import android.view.View;

public final class IndianUserSignUpDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final IndianUserSignUpActivity activity;

    public IndianUserSignUpDialogClickListener(Dialog dialog, IndianUserSignUpActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The same dialog and activity are used for every click, since both are fixed at
        // construction.
        IndianUserSignUpActivity.onCameraOptionClick(this.dialog, this.activity, view);
    }
}
