/*
 * Captures two strings, a Button and the activity, so that a later click can pass all of them,
 * plus the clicked view, to ZoomLiveEventCreateActivity.onButtonClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;
import android.widget.Button;

public final class ZoomLiveEventCreateButtonClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final Button button;
    public final String label;
    public final String text;

    public ZoomLiveEventCreateButtonClickListener(String text, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity, Button button, String label) {
        this.text = text;
        this.activity = zoomLiveEventCreateActivity;
        this.button = button;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        // The call passes text, activity, button, label and then the view, the same order the
        // constructor takes; because text and label are both String, swapping them would still
        // type-check.
        ZoomLiveEventCreateActivity.onButtonClick(this.text, this.activity, this.button, this.label, view);
    }
}
