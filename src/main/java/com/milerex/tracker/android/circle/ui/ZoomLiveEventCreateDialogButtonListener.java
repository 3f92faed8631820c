/*
 * Binds a Dialog and the activity, so a click on a view is forwarded with both to
 * ZoomLiveEventCreateActivity.onDialogButtonClick, dialog first and activity second, the same
 * order as the constructor.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class ZoomLiveEventCreateDialogButtonListener implements View.OnClickListener {
    public final ZoomLiveEventCreateActivity activity;
    public final Dialog dialog;

    public ZoomLiveEventCreateDialogButtonListener(Dialog dialog, ZoomLiveEventCreateActivity zoomLiveEventCreateActivity) {
        this.dialog = dialog;
        this.activity = zoomLiveEventCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        ZoomLiveEventCreateActivity.onDialogButtonClick(this.dialog, this.activity, view);
    }
}
