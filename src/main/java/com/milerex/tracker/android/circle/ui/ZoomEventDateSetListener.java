/*
 * Date-picker listener that forwards the picker and the year, month and day it reports to
 * ZoomLiveEventCreateActivity.onStartDateSet.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ZoomEventDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomEventDateSetListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Uses the same argument order as ZoomEventDatePickListener, which routes to onEndDateSet
        // instead.
        ZoomLiveEventCreateActivity.onStartDateSet(this.activity, datePicker, i, i2, i3);
    }
}
