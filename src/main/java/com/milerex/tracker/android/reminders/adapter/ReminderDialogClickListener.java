/*
 * Dialog button handler that captures a reminders adapter, one reminder model and that reminder's
 * list position. On a click it hands all three, plus the dialog and the clicked button index, to
 * RemindersAdapter.confirmDelete.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.content.DialogInterface;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {

    public final RemindersAdapter adapter;

    public final Models$RemindersModel.responseModel.RemindersModel model;

    /**
     * The position is stored once here and never read again from the list, so the click reports
     * the index the listener was built with.
     */
    public final int position;

    public ReminderDialogClickListener(RemindersAdapter remindersAdapter, Models$RemindersModel.responseModel.RemindersModel remindersModel, int position) {
        this.adapter = remindersAdapter;
        this.model = remindersModel;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RemindersAdapter.confirmDelete(this.adapter, this.model, this.position, dialogInterface, which);
    }
}
