/*
 * Sends each click on its view to CourseDetailsActivity.onSignupClicked, passing the activity
 * given at construction and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseDetailsClickListener implements View.OnClickListener {
    public final CourseDetailsActivity activity;

    public CourseDetailsClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseDetailsActivity.onSignupClicked(this.activity, view);
    }
}
