/*
 * A NumberPicker change listener bound to one AddReminderActivity. Every value change is relayed
 * unchanged, as the picker plus its old and new values, to AddReminderActivity.onMinuteChanged.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class AddReminderSecondPickerListener implements NumberPicker.OnValueChangeListener {
    public final AddReminderActivity activity;

    public AddReminderSecondPickerListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        AddReminderActivity.onMinuteChanged(activity, picker, oldVal, newVal);
    }
}
