/*
 * A click listener holding one ReminderList. It forwards every click, with the clicked view, to
 * ReminderList.onEmptyAddReminderClick for that list.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class ReminderListSecondClickListener implements View.OnClickListener {
    public final ReminderList activity;

    public ReminderListSecondClickListener(ReminderList activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReminderList.onEmptyAddReminderClick(activity, view);
    }
}
