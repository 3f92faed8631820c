/*
 * Holds a Dialog and the activity and, on a click, calls ZoomLiveEventCreateActivity.onDialogClick
 * with them and the clicked view; its shape matches the dialog button listener but targets a
 * different method.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomLiveEventCreateDialogClickListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final Dialog dialog;

    public ZoomLiveEventCreateDialogClickListener(Dialog dialog, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.dialog = dialog;
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onDialogClick(this.dialog, this.activity, view);
    }
}
