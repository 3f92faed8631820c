/*
 * Forwards a DatePickerDialog's date choice to SattvaWebView.DateTimeInputBridge.onDatePicked,
 * together with the bridge and the string captured at construction.
 */
package com.milerex.tracker.android.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateTimeInputBridgeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SattvaWebView.DateTimeInputBridge bridge;
    public final String value;

    public DateTimeInputBridgeDateSetListener(SattvaWebView.DateTimeInputBridge dateTimeInputBridge, String str) {
        this.bridge = dateTimeInputBridge;
        this.value = str;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Android passes year, month and day of month in that order, with month counting from 0
        // (January is 0), and all three are forwarded unchanged.
        SattvaWebView.DateTimeInputBridge.onDatePicked(this.bridge, this.value, datePicker, i, i2, i3);
    }
}
