/*
 * Routes view clicks to the listing activity's onFilterButtonClicked, passing the held activity
 * and the clicked view unchanged; the activity is fixed when the listener is built.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseListingActivityClickListener implements View.OnClickListener {
    public final CourseListingActivity activity;

    public CourseListingActivityClickListener(CourseListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseListingActivity.onFilterButtonClicked(this.activity, view);
    }
}
