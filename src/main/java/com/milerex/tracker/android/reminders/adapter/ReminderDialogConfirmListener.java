/*
 * Stateless dialog button handler that passes the dialog and the clicked button index on to
 * RemindersAdapter.dismissDialog.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.content.DialogInterface;

public final class ReminderDialogConfirmListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RemindersAdapter.dismissDialog(dialogInterface, which);
    }
}
