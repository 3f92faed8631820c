/*
 * Wraps selecting the listing's default tab as a Runnable; each run calls the static selector with
 * the held activity.
 */
package com.milerex.tracker.android.aol.courses.ui;

public final class CourseListingRunnable2 implements Runnable {
    public final CourseListingMainActivity activity;

    public CourseListingRunnable2(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CourseListingMainActivity.selectDefaultTab(this.activity);
    }
}
