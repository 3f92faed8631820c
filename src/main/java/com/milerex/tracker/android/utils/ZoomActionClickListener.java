/*
 * Click listener that passes four captured strings, an Activity, an AlertDialog and the clicked
 * view to ZoomUtilsKt.zoomConnectClick.
 */
package com.milerex.tracker.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public final class ZoomActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final String firstValue;
    public final String fourthValue;
    public final String secondValue;
    public final String thirdValue;

    /**
     * The string parameters go into first to fourth value in order, and that same order is used
     * for the helper call, so swapping constructor arguments changes which value the helper sees
     * in each slot.
     */
    public ZoomActionClickListener(String str, String str2, String str3, String str4, Activity activity, AlertDialog alertDialog) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ZoomUtilsKt.zoomConnectClick(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.activity, this.dialog, view);
    }
}
