/*
 * Dialog button callback that binds one reminder and its list position when built, then hands
 * them, the dialog and the clicked button to RemindersAdapter.confirmDelete.
 */
package com.milerex.tracker.android.reminders.adapter;

import android.content.DialogInterface;

import com.milerex.tracker.android.utils.Models;

public final class ReminderDialogPositionListener implements DialogInterface.OnClickListener {
    public final RemindersAdapter adapter;
    public final Models.RemindersModel.responseModel.ReminderModel model;
    /**
     * The position is captured at construction and never re-read, so the delete uses the index the
     * row had when the dialog was created.
     */
    public final int position;

    public ReminderDialogPositionListener(RemindersAdapter adapter, Models.RemindersModel.responseModel.ReminderModel model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RemindersAdapter.confirmDelete(adapter, model, position, dialog, which);
    }
}
