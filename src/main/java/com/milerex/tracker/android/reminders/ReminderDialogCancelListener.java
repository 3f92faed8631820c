/*
 * Stateless dialog listener that hands the dialog, and the id of the pressed button or item, to
 * ReminderList.ReminderAdapter.onCancelDialogClick.
 */
package com.milerex.tracker.android.reminders;

import android.content.DialogInterface;

public final class ReminderDialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReminderList.ReminderAdapter.onCancelDialogClick(dialogInterface, which);
    }
}
