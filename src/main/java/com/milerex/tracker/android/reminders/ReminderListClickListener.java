/*
 * A click listener holding one ReminderList. Each click calls ReminderList.onAddReminderClick with
 * that ReminderList and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class ReminderListClickListener implements View.OnClickListener {
    public final ReminderList activity;

    public ReminderListClickListener(ReminderList activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReminderList.onAddReminderClick(activity, view);
    }
}
