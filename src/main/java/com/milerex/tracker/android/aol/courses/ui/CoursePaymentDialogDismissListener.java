/*
 * Click listener holding an AlertDialog; every click hands that dialog and the clicked view to the
 * static CoursePaymentDetailsActivity.dismissTimingInfoAction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

public final class CoursePaymentDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CoursePaymentDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.dismissTimingInfoAction(this.dialog, view);
    }
}
