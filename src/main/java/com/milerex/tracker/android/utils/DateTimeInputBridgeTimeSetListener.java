/*
 * Forwards a TimePickerDialog's time choice to SattvaWebView.DateTimeInputBridge.onTimePicked,
 * along with the captured bridge and string.
 */
package com.milerex.tracker.android.utils;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class DateTimeInputBridgeTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final SattvaWebView.DateTimeInputBridge bridge;
    public final String value;

    public DateTimeInputBridgeTimeSetListener(SattvaWebView.DateTimeInputBridge dateTimeInputBridge, String str) {
        this.bridge = dateTimeInputBridge;
        this.value = str;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // The listener receives the hour of day (0–23) and the minute, and passes both on
        // unchanged after the picker.
        SattvaWebView.DateTimeInputBridge.onTimePicked(this.bridge, this.value, timePicker, i, i2);
    }
}
