/*
 * Date-picker listener that forwards the picker and the year, month and day it reports to
 * ZoomLiveEventCreateActivity.onEndDateSet.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ZoomEventDatePickListener implements DatePickerDialog.OnDateSetListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomEventDatePickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // DatePickerDialog reports the month zero-based, so March arrives as 2.
        ZoomLiveEventCreateActivity.onEndDateSet(this.activity, datePicker, i, i2, i3);
    }
}
