/*
 * A click listener holding one RemindersListActivity. Each click calls
 * RemindersListActivity.onBackClick with that activity and the clicked view.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class RemindersListViewClickListener implements View.OnClickListener {
    public final RemindersListActivity activity;

    public RemindersListViewClickListener(RemindersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemindersListActivity.onBackClick(activity, view);
    }
}
