/*
 * A click listener holding one AddReminderActivity. It relays each click and its view to
 * AddReminderActivity.onSaveClick and does no work of its own.
 */
package com.milerex.tracker.android.reminders;

import android.view.View;

public final class AddReminderViewClickListener implements View.OnClickListener {
    public final AddReminderActivity activity;

    public AddReminderViewClickListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddReminderActivity.onSaveClick(activity, view);
    }
}
