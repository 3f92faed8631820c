/*
 * Keeps the submission activity given at construction and, on a dialog button press, forwards it
 * with the dialog and which code to the activity's static settings handler.
 */
package com.milerex.tracker.android.feeds;

import android.content.DialogInterface;

public final class ManualSessionDialogListener implements DialogInterface.OnClickListener {
    public final ManualSessionSubmissionActivity activity;

    public ManualSessionDialogListener(ManualSessionSubmissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ManualSessionSubmissionActivity.onSettingsClicked(activity, dialog, which);
    }
}
