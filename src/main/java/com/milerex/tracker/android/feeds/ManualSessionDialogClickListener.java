/*
 * Binds one activity. Every dialog button press is sent to the activity's static dialog handler,
 * along with the dialog and the value Android reports as which.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards to ManualSessionSubmissionActivity.
 */
public final class ManualSessionDialogClickListener implements DialogInterface.OnClickListener {
    public final ManualSessionSubmissionActivity activity;
    public ManualSessionDialogClickListener(ManualSessionSubmissionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // By Android's convention, which is a button constant such as BUTTON_POSITIVE, or an item
        // index for list dialogs. It is passed through unchanged.
        ManualSessionSubmissionActivity.onDialogClick(this.activity, dialogInterface, which);
    }
}
