/*
 * View click handler that keeps a reminders adapter and one reminder model. Each click passes
 * both, with the clicked view, to RemindersAdapter.openEditReminder. Unlike the sibling listeners,
 * it captures no list position.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.view.View;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderModelClickListener implements View.OnClickListener {

    public final RemindersAdapter adapter;

    public final Models$RemindersModel.responseModel.RemindersModel model;

    public ReminderModelClickListener(RemindersAdapter remindersAdapter, Models$RemindersModel.responseModel.RemindersModel remindersModel) {
        this.adapter = remindersAdapter;
        this.model = remindersModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemindersAdapter.openEditReminder(this.adapter, this.model, view);
    }
}
