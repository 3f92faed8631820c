/*
 * Click listener that keeps a reference to a CourseListingMainActivity and, on every click,
 * forwards that activity and the clicked view to CourseListingMainActivity.onBackClicked.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseListingClickListener implements View.OnClickListener {
    public final CourseListingMainActivity activity;

    public CourseListingClickListener(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseListingMainActivity.onBackClicked(this.activity, view);
    }
}
