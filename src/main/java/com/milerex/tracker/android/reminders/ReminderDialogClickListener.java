/*
 * Carries a ReminderList, one reminder model and its position into a dialog click listener. On
 * click it forwards them, with the dialog and the pressed button or item id, to
 * ReminderList.ReminderAdapter.onReminderDialogClick.
 */
package com.milerex.tracker.android.reminders;

import android.content.DialogInterface;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {
    public final ReminderList reminderList;
    public final Models$RemindersModel.responseModel.RemindersModel remindersModel;
    /**
     * This is set once at construction and keeps that value, even if the list's items move before
     * the dialog is answered.
     */
    public final int position;

    public ReminderDialogClickListener(ReminderList reminderList, Models$RemindersModel.responseModel.RemindersModel remindersModel, int position) {
        this.reminderList = reminderList;
        this.remindersModel = remindersModel;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReminderList.ReminderAdapter.onReminderDialogClick(this.reminderList, this.remindersModel, this.position, dialogInterface, which);
    }
}
