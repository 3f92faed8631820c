/*
 * Holds a name, a SattvaWebView, a bridge and a value so that
 * SattvaWebView.DateTimeInputBridge.showDatePickerDialog can run later, whenever this Runnable is
 * run.
 */
package com.milerex.tracker.android.utils;

public final class DatePickerDialogTask implements Runnable {
    public final SattvaWebView.DateTimeInputBridge bridge;
    public final String name;
    public final SattvaWebView webView;
    public final String value;

    public DatePickerDialogTask(String str, SattvaWebView sattvaWebView, SattvaWebView.DateTimeInputBridge dateTimeInputBridge, String str2) {
        this.name = str;
        this.webView = sattvaWebView;
        this.bridge = dateTimeInputBridge;
        this.value = str2;
    }

    @Override
    public final void run() {
        // The four fields go to the static helper unchecked, in constructor order, so any null
        // given at construction is passed straight on.
        SattvaWebView.DateTimeInputBridge.showDatePickerDialog(this.name, this.webView, this.bridge, this.value);
    }
}
