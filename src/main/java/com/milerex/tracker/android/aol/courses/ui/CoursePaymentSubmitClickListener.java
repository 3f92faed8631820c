/*
 * Click listener holding a CoursePaymentDetailsActivity; every click forwards that activity and
 * the clicked view to CoursePaymentDetailsActivity.applyCoupon2, adding no logic of its own.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursePaymentSubmitClickListener implements View.OnClickListener {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentSubmitClickListener(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.applyCoupon2(this.activity, view);
    }
}
