/*
 * View click callback for one reminder row that binds the adapter, the row's view holder, the
 * reminder and its position once. On a click it hands all four, plus the clicked view, to
 * RemindersAdapter.onAlarmToggle.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ReminderHolderClickListener implements View.OnClickListener {
    public final RemindersAdapter adapter;
    public final RemindersViewHolder holder;
    public final Models.RemindersModel.responseModel.ReminderModel model;
    public final int position;

    public ReminderHolderClickListener(RemindersAdapter adapter, RemindersViewHolder holder, Models.RemindersModel.responseModel.ReminderModel model, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RemindersAdapter.onAlarmToggle(adapter, holder, model, position, v);
    }
}
