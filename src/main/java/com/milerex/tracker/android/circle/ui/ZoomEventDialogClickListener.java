/*
 * Click listener holding a Dialog and the activity. Each click calls
 * ZoomLiveEventCreateActivity.onSuccessSheetDismissed with the dialog first, then the activity and
 * the view.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomEventDialogClickListener implements View.OnClickListener {
    /**
     * Captured so the handler receives the exact dialog instance this listener was created with.
     */
    public final Dialog dialog;
    public final ZoomLiveEventCreateActivity activity;

    public ZoomEventDialogClickListener(Dialog dialog, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.dialog = dialog;
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onSuccessSheetDismissed(this.dialog, this.activity, view);
    }
}
