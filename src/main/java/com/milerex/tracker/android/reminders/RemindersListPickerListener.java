/*
 * Relays each value change of the NumberPicker it is set on to
 * RemindersListActivity.onListFirstPickerChange. It hands over the captured activity, that picker,
 * and the values before and after the change.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class RemindersListPickerListener implements NumberPicker.OnValueChangeListener {
    public final RemindersListActivity activity;

    public RemindersListPickerListener(RemindersListActivity remindersListActivity) {
        this.activity = remindersListActivity;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        RemindersListActivity.onListFirstPickerChange(this.activity, numberPicker, oldVal, newVal);
    }
}
