/*
 * Captures the event create activity, four strings and a dialog, so one tap can pass all of them,
 * plus the view, to onCreateEventClick. The strings travel in constructor order, first through
 * fourth. All four share the String type, so swapping arguments where the listener is built
 * changes which value lands in each slot with no compile error.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomEventCreateClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final Dialog dialog;

    public ZoomEventCreateClickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, String str, String str2, String str3, String str4, Dialog dialog) {
        this.activity = zoomLiveEventCreateActivity;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onCreateEventClick(activity, firstValue, secondValue, thirdValue, fourthValue, dialog, view);
    }
}
