/*
 * Routes view clicks to the landing activity's onBackClicked, passing the held activity and the
 * clicked view through unchanged.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursesLandingClickListener implements View.OnClickListener {
    public final CoursesLandingActivity activity;

    public CoursesLandingClickListener(CoursesLandingActivity course) {
        this.activity = course;
    }

    @Override
    public final void onClick(View view) {
        CoursesLandingActivity.onBackClicked(this.activity, view);
    }
}
