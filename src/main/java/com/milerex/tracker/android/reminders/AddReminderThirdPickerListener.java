/*
 * A NumberPicker change listener bound to one AddReminderActivity. Every value change is relayed
 * unchanged, as the picker plus its old and new values, to AddReminderActivity.onPeriodChanged.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class AddReminderThirdPickerListener implements NumberPicker.OnValueChangeListener {
    public final AddReminderActivity activity;

    public AddReminderThirdPickerListener(AddReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        AddReminderActivity.onPeriodChanged(activity, picker, oldVal, newVal);
    }
}
