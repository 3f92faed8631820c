/*
 * Relays each value change of the NumberPicker it is set on to
 * AddReminderActivity.onAddThirdPickerChange. It hands over the captured activity, that picker,
 * and the values before and after the change.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class AddReminderPickerThirdListener implements NumberPicker.OnValueChangeListener {
    public final AddReminderActivity activity;

    public AddReminderPickerThirdListener(AddReminderActivity addReminderActivity) {
        this.activity = addReminderActivity;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        AddReminderActivity.onAddThirdPickerChange(this.activity, numberPicker, oldVal, newVal);
    }
}
