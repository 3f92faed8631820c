/*
 * A click listener holding one RemindersListActivity. Each click calls
 * RemindersListActivity.onSaveClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class RemindersListClickListener implements View.OnClickListener {
    public final RemindersListActivity activity;

    public RemindersListClickListener(RemindersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemindersListActivity.onSaveClick(activity, view);
    }
}
