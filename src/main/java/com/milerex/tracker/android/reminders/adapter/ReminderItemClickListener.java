/*
 * View click handler that binds a reminders adapter, a view holder, one reminder model and its
 * position. On each click it passes all four, with the clicked view, to
 * RemindersAdapter.onAlarmSwitchClick.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.view.View;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderItemClickListener implements View.OnClickListener {

    public final RemindersAdapter adapter;

    public final RemindersViewHolder holder;

    public final Models$RemindersModel.responseModel.RemindersModel model;

    /**
     * Fixed at construction, so if the list shifts after binding, the click still reports this
     * original index.
     */
    public final int position;

    public ReminderItemClickListener(RemindersAdapter remindersAdapter, RemindersViewHolder remindersViewHolder, Models$RemindersModel.responseModel.RemindersModel remindersModel, int position) {
        this.adapter = remindersAdapter;
        this.holder = remindersViewHolder;
        this.model = remindersModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemindersAdapter.onAlarmSwitchClick(this.adapter, this.holder, this.model, this.position, view);
    }
}
