/*
 * A NumberPicker change listener bound to one RemindersListActivity. Every value change is relayed
 * unchanged, as the picker plus its old and new values, to RemindersListActivity.onTypeChanged.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class RemindersListThirdPickerListener implements NumberPicker.OnValueChangeListener {
    public final RemindersListActivity activity;

    public RemindersListThirdPickerListener(RemindersListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        RemindersListActivity.onTypeChanged(activity, picker, oldVal, newVal);
    }
}
