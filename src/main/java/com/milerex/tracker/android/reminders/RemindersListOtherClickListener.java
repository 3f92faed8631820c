/*
 * A click listener holding one RemindersListActivity. Each click calls
 * RemindersListActivity.onAddReminderClick with that activity and the clicked view, and adds
 * nothing else.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class RemindersListOtherClickListener implements View.OnClickListener {
    public final RemindersListActivity activity;

    public RemindersListOtherClickListener(RemindersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemindersListActivity.onAddReminderClick(activity, view);
    }
}
