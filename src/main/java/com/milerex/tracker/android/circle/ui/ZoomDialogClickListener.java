/*
 * Dialog button listener that forwards the dialog and pressed index, together with the live event
 * activity stored at construction, to onRepeatTypeSelected.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class ZoomDialogClickListener implements DialogInterface.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomDialogClickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ZoomLiveEventCreateActivity.onRepeatTypeSelected(this.activity, dialogInterface, i);
    }
}
