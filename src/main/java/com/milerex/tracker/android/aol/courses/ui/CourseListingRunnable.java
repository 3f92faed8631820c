/*
 * Wraps CourseListingActivity.notifyTabSelected as a Runnable, calling it with the activity
 * captured at construction whenever run() executes.
 */
package com.milerex.tracker.android.aol.courses.ui;

public final class CourseListingRunnable implements Runnable {
    public final CourseListingActivity owner;

    public CourseListingRunnable(CourseListingActivity owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CourseListingActivity.notifyTabSelected(this.owner);
    }
}
