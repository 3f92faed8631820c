/*
 * Long-press listener that forwards the ReminderList, a reminder, its position and the pressed
 * view to ReminderList.ReminderAdapter.onReminderLongClick.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderItemLongClickListener implements View.OnLongClickListener {
    public final ReminderList reminderList;
    public final Models$RemindersModel.responseModel.RemindersModel remindersModel;
    public final int position;

    public ReminderItemLongClickListener(ReminderList reminderList, Models$RemindersModel.responseModel.RemindersModel remindersModel, int position) {
        this.reminderList = reminderList;
        this.remindersModel = remindersModel;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The handler's boolean is returned as is. Android treats true as the long press being
        // consumed, which keeps a normal click from also firing.
        return ReminderList.ReminderAdapter.onReminderLongClick(this.reminderList, this.remindersModel, this.position, view);
    }
}
