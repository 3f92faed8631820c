/*
 * Receives the time chosen in a TimePickerDialog and forwards the activity, the picker, the hour
 * of day (0 to 23) and the minute to ZoomLiveEventCreateActivity.onTimeSet.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class ZoomLiveEventCreateTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateTimeSetListener(ZoomLiveEventCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        ZoomLiveEventCreateActivity.onTimeSet(activity, timePicker, i, i2);
    }
}
