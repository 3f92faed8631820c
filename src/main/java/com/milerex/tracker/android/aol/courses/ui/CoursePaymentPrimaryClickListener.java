/*
 * Click listener holding a CoursePaymentDetailsActivity; on each click it calls
 * CoursePaymentDetailsActivity.openLocationSearch with that activity and the clicked view, adding
 * no logic of its own.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursePaymentPrimaryClickListener implements View.OnClickListener {
    public final CoursePaymentDetailsActivity activity;

    public CoursePaymentPrimaryClickListener(CoursePaymentDetailsActivity coursePaymentDetailsActivity) {
        this.activity = coursePaymentDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CoursePaymentDetailsActivity.openLocationSearch(this.activity, view);
    }
}
