/*
 * Dialog listener that forwards the held event-create activity, the dialog and the which value, a
 * button constant or item index as DialogInterface defines it, to the static button handler.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class ZoomLiveEventDialogClickListener implements DialogInterface.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;

    public ZoomLiveEventDialogClickListener(ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ZoomLiveEventCreateActivity.onDialogButtonClick(this.activity, dialogInterface, which);
    }
}
