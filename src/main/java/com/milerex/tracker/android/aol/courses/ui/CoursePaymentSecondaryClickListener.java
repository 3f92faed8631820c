/*
 * Click listener holding a CoursePaymentDetailsActivity; on each click it calls
 * CoursePaymentDetailsActivity.selectStripePayment with that activity and the clicked view, adding
 * no logic of its own.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursePaymentSecondaryClickListener implements View.OnClickListener {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentSecondaryClickListener(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.selectStripePayment(this.activity, view);
    }
}
