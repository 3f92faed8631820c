/*
 * Passes a picked date to the event-create activity's static date-set handler; month comes
 * straight from DatePickerDialog, which counts from 0, so January arrives as 0 and December as 11.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ZoomDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomDateSetListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ZoomLiveEventCreateActivity.onEventDateSet(this.activity, datePicker, year, month, dayOfMonth);
    }
}
