/*
 * Click listener that keeps a reference to a CourseListingMainActivity and, on each click, calls
 * CourseListingMainActivity.onFilterClicked with that activity and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseListingBackClickListener implements View.OnClickListener {
    public final CourseListingMainActivity activity;

    public CourseListingBackClickListener(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseListingMainActivity.onFilterClicked(this.activity, view);
    }
}
