/*
 * Click listener that passes the captured activity and the clicked view to the activity's static
 * onBackButtonClicked, adding no logic of its own.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import android.view.View;

public final class LandingClickListener implements View.OnClickListener {
    public final CourseListLandingActivity activity;

    public LandingClickListener(CourseListLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseListLandingActivity.onBackButtonClicked(activity, view);
    }
}
