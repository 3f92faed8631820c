/*
 * Routes view clicks to onBackButtonClicked, passing the held activity and the clicked view
 * unchanged; the activity is fixed when the listener is built.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseListingActivityViewClickListener implements View.OnClickListener {
    public final CourseListingActivity activity;

    public CourseListingActivityViewClickListener(CourseListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseListingActivity.onBackButtonClicked(this.activity, view);
    }
}
