/*
 * No-argument Kotlin function that captures an activity, four strings and a Dialog. When invoked,
 * it returns ZoomLiveEventCreateActivity.syncCalendarAndFinish called with them.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

public final class ZoomLiveEventCreateTask implements Function0 {
    public final ZoomLiveEventCreateActivity activity;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final Dialog dialog;

    public ZoomLiveEventCreateTask(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, String text1, String text2, String text3, String text4, Dialog dialog) {
        this.activity = zoomLiveEventCreateActivity;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        String string = this.text4;
        Dialog dialog = this.dialog;
        // The strings go in constructor order, text1 through text4, followed by the dialog. Every
        // invoke repeats the call with the same captured values.
        return ZoomLiveEventCreateActivity.syncCalendarAndFinish(this.activity, this.text1, this.text2, this.text3, string, dialog);
    }
}
