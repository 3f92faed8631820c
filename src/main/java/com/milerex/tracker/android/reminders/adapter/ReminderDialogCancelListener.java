/*
 * Dialog click callback that keeps no state and passes the dialog and the clicked button index
 * straight to RemindersAdapter.dismissDialog.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.content.DialogInterface;

public final class ReminderDialogCancelListener implements DialogInterface.OnClickListener {
    public ReminderDialogCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RemindersAdapter.dismissDialog(dialog, which);
    }
}
