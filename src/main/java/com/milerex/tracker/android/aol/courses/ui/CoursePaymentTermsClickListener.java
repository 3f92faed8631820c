/*
 * Click listener holding a CoursePaymentDetailsActivity; every click forwards that activity and
 * the clicked view to CoursePaymentDetailsActivity.onPayClicked, adding no logic of its own.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursePaymentTermsClickListener implements View.OnClickListener {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentTermsClickListener(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.onPayClicked(this.activity, view);
    }
}
