/*
 * Time-picker listener that forwards the picker with its hour and minute to
 * ZoomLiveEventCreateActivity.onStartTimeSet.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class ZoomEventTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomEventTimeSetListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // TimePickerDialog reports the hour in 24-hour form, 0 to 23, whatever the display mode.
        ZoomLiveEventCreateActivity.onStartTimeSet(this.activity, timePicker, i, i2);
    }
}
