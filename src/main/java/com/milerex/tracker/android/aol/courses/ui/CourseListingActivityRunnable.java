/*
 * Wraps notifyTabAdapterSelection as a Runnable so it can be posted or scheduled for the held
 * activity.
 */
package com.milerex.tracker.android.aol.courses.ui;

public final class CourseListingActivityRunnable implements Runnable {
    public final CourseListingActivity activity;

    public CourseListingActivityRunnable(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final void run() {
        CourseListingActivity.notifyTabAdapterSelection(this.activity);
    }
}
