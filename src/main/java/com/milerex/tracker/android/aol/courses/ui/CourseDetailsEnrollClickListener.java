/*
 * Click listener holding a CourseDetailsActivity; each click goes straight to
 * CourseDetailsActivity.onBackClicked with that activity and the clicked view, and the listener
 * does nothing else.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseDetailsEnrollClickListener implements View.OnClickListener {
    public final CourseDetailsActivity activity;

    public CourseDetailsEnrollClickListener(CourseDetailsActivity courseDetailsActivity) {
        this.activity = courseDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailsActivity.onBackClicked(this.activity, view);
    }
}
