/*
 * A stateless dialog button listener that hands the dialog and the pressed button index to
 * ReminderList.ReminderAdapter.onDeleteCancelled.
 */
package com.milerex.tracker.android.reminders;

import android.content.DialogInterface;

public final class ReminderDialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReminderList.ReminderAdapter.onDeleteCancelled(dialog, which);
    }
}
