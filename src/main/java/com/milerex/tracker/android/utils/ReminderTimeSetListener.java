/*
 * Time-set listener that passes the chosen time and picker to ReminderTimePickerUtil.setTimeText,
 * together with the TextView captured at construction.
 */
package com.milerex.tracker.android.utils;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

public final class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TextView display;

    public ReminderTimeSetListener(TextView textView) {
        this.display = textView;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // The hour comes as hour of day (0–23) and the minute as 0–59, both forwarded unchanged.
        ReminderTimePickerUtil.setTimeText(this.display, timePicker, i, i2);
    }
}
