/*
 * Routes view clicks to the landing activity's onRegisterClick, passing the held activity and the
 * clicked view through unchanged.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CoursesLandingActionClickListener implements View.OnClickListener {
    public final CoursesLandingActivity activity;

    public CoursesLandingActionClickListener(CoursesLandingActivity course) {
        this.activity = course;
    }

    @Override
    public final void onClick(View view) {
        CoursesLandingActivity.onRegisterClick(this.activity, view);
    }
}
