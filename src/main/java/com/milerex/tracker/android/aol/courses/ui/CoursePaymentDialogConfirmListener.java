/*
 * Click listener holding an AlertDialog rather than an activity; each click passes that dialog and
 * the clicked view to the static CoursePaymentDetailsActivity.dismissTimingInfo.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

public final class CoursePaymentDialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CoursePaymentDialogConfirmListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.dismissTimingInfo(this.dialog, view);
    }
}
