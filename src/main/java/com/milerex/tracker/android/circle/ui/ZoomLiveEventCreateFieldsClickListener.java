/*
 * Captures the activity, four strings and a Dialog at construction, so a later click can send all
 * of them, with the clicked view, to ZoomLiveEventCreateActivity.onFieldsClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomLiveEventCreateFieldsClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final Dialog dialog;
    public final String firstText;
    public final String fourthText;
    public final String secondText;
    public final String thirdText;

    public ZoomLiveEventCreateFieldsClickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, String firstText, String secondText, String thirdText, String fourthText, Dialog dialog) {
        this.activity = zoomLiveEventCreateActivity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The four strings go out in first, second, third, fourth order, the same order the
        // constructor takes them; since all are String, a mix-up at either end would still
        // type-check.
        ZoomLiveEventCreateActivity.onFieldsClick(this.activity, this.firstText, this.secondText, this.thirdText, this.fourthText, this.dialog, view);
    }
}
