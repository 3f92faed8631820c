/*
 * Routes item clicks from an AdapterView to RemindersListActivity.onRemindersListItemClick. It
 * passes along the captured activity, the adapter view, the clicked row view, its position and its
 * row id, all unchanged.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;
import android.widget.AdapterView;

public final class RemindersItemClickListener implements AdapterView.OnItemClickListener {
    public final RemindersListActivity activity;

    public RemindersItemClickListener(RemindersListActivity remindersListActivity) {
        this.activity = remindersListActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        RemindersListActivity.onRemindersListItemClick(this.activity, adapterView, view, position, id);
    }
}
