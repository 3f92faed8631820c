/*
 * Forwards each click on its view to AddReminderActivity.onAddReminderClick, handing over the
 * activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class AddReminderClickListener implements View.OnClickListener {
    public final AddReminderActivity activity;

    public AddReminderClickListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddReminderActivity.onAddReminderClick(this.activity, view);
    }
}
