/*
 * Captures two strings, the event create activity and a button, and passes them with the clicked
 * view to onSuccessButtonClick. All four values are fixed at construction. The handler receives
 * them in the order text, activity, button, extraText, followed by the view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;
import android.widget.Button;

public final class ZoomEventButtonClickListener implements View.OnClickListener {
    public final String text;
    public final ZoomLiveEventCreateActivity activity;
    public final Button button;
    public final String extraText;

    public ZoomEventButtonClickListener(String str, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, Button button, String str2) {
        this.text = str;
        this.activity = zoomLiveEventCreateActivity;
        this.button = button;
        this.extraText = str2;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onSuccessButtonClick(text, activity, button, extraText, view);
    }
}
