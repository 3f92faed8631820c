/*
 * View click handler that binds a reminders adapter, one reminder model and its list position. On
 * a click it passes them, with the clicked view, to RemindersAdapter.showDeleteConfirm.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.view.View;

import com.milerex.tracker.android.utils.Models$RemindersModel;

public final class ReminderPositionClickListener implements View.OnClickListener {

    public final RemindersAdapter adapter;

    public final Models$RemindersModel.responseModel.RemindersModel model;

    /**
     * Captured once in the constructor, so the value handed on is this stored index, not the
     * item's current one.
     */
    public final int position;

    public ReminderPositionClickListener(RemindersAdapter remindersAdapter, Models$RemindersModel.responseModel.RemindersModel remindersModel, int position) {
        this.adapter = remindersAdapter;
        this.model = remindersModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemindersAdapter.showDeleteConfirm(this.adapter, this.model, this.position, view);
    }
}
