/*
 * Relays the date picked in a DatePickerDialog, with the stored activity, to
 * ZoomLiveEventCreateActivity.onDateSelected.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ZoomLiveEventCreateDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventCreateDateSetListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month arrives as Android's date picker gives it, zero-based, so March is passed on
        // as 2.
        ZoomLiveEventCreateActivity.onDateSelected(this.activity, datePicker, year, month, dayOfMonth);
    }
}
