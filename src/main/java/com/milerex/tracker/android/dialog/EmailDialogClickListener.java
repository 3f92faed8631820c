/*
 * Captures the activity, the EmailEntered callback and the dialog at construction. On each click
 * it passes them, with the clicked view, to EnterEmailDialog.Companion.onSubmitClick.
 */
package com.milerex.tracker.android.dialog;

import android.app.Activity;
import android.view.View;

public final class EmailDialogClickListener implements View.OnClickListener {
    /**
     * All three fields are passed on exactly as given, and the listener makes no null checks of
     * its own.
     */
    public final Activity activity;
    public final EnterEmailDialog.EmailEntered emailEnteredCallback;
    public final EnterEmailDialog dialog;

    public EmailDialogClickListener(Activity activity, EnterEmailDialog.EmailEntered emailEnteredCallback,
            EnterEmailDialog dialog) {
        this.activity = activity;
        this.emailEnteredCallback = emailEnteredCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // onSubmitClick is invoked on the companion instance.
        EnterEmailDialog.Companion.onSubmitClick(activity, emailEnteredCallback, dialog, view);
    }
}
