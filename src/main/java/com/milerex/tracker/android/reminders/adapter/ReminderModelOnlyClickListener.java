/*
 * Click callback that carries only the adapter and one reminder, with no holder or position. On a
 * click it passes both, with the clicked view, to RemindersAdapter.openEditReminder.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ReminderModelOnlyClickListener implements View.OnClickListener {
    public final RemindersAdapter adapter;
    public final Models.RemindersModel.responseModel.ReminderModel model;

    public ReminderModelOnlyClickListener(RemindersAdapter adapter, Models.RemindersModel.responseModel.ReminderModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        RemindersAdapter.openEditReminder(adapter, model, v);
    }
}
