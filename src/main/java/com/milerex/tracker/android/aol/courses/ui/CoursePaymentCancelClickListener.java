/*
 * Click listener holding a CoursePaymentDetailsActivity; each click forwards that activity and the
 * clicked view to CoursePaymentDetailsActivity.goBack and does nothing else.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursePaymentCancelClickListener implements View.OnClickListener {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentCancelClickListener(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.goBack(this.activity, view);
    }
}
