/*
 * Ties a row's view holder, the ReminderList, that row's reminder and its position to a click
 * listener. Each click forwards all four, plus the clicked view, to
 * ReminderList.ReminderAdapter.onReminderClick.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderItemClickListener implements View.OnClickListener {
    public final ReminderList.ReminderAdapter.ViewHolder viewHolder;
    public final ReminderList reminderList;
    public final Models$RemindersModel.responseModel.RemindersModel remindersModel;
    /**
     * This is fixed at construction, so a listener made for one row keeps reporting that position
     * until it is replaced with a new one.
     */
    public final int position;

    public ReminderItemClickListener(ReminderList.ReminderAdapter.ViewHolder viewHolder, ReminderList reminderList, Models$RemindersModel.responseModel.RemindersModel remindersModel, int position) {
        this.viewHolder = viewHolder;
        this.reminderList = reminderList;
        this.remindersModel = remindersModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReminderList.ReminderAdapter.onReminderClick(this.viewHolder, this.reminderList, this.remindersModel, this.position, view);
    }
}
