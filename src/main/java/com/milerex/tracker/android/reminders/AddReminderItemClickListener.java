/*
 * Routes item clicks from an AdapterView to AddReminderActivity.onAddListItemClick. It passes
 * along the captured activity, the adapter view, the clicked row view, its position and its row
 * id, all unchanged.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;
import android.widget.AdapterView;

public final class AddReminderItemClickListener implements AdapterView.OnItemClickListener {
    public final AddReminderActivity activity;

    public AddReminderItemClickListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AddReminderActivity.onAddListItemClick(this.activity, adapterView, view, position, id);
    }
}
