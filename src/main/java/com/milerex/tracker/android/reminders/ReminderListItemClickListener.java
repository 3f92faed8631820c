/*
 * A list item click listener bound to one RemindersListActivity. It passes the adapter view, row
 * view, position and row id unchanged to RemindersListActivity.onDayItemClick.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;
import android.widget.AdapterView;

public final class ReminderListItemClickListener implements AdapterView.OnItemClickListener {
    public final RemindersListActivity activity;

    public ReminderListItemClickListener(RemindersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        RemindersListActivity.onDayItemClick(activity, parent, view, position, id);
    }
}
