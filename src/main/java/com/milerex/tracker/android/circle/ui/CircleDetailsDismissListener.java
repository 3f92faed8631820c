/*
 * Click listener that forwards the captured Dialog, the CircleDetailsActivity and the clicked view
 * to CircleDetailsActivity.handleLeaveDialogClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Dialog;
import android.view.View;

public final class CircleDetailsDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CircleDetailsActivity activity;

    public CircleDetailsDismissListener(Dialog dialog, CircleDetailsActivity circleDetailsActivity) {
        this.dialog = dialog;
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog comes first, ahead of the activity, matching the handler's parameter order.
        CircleDetailsActivity.handleLeaveDialogClick(this.dialog, this.activity, view);
    }
}
