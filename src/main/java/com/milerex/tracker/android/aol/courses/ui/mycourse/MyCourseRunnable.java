/*
 * Wraps loading the my-course screen as a Runnable that calls the fragment's static trigger each
 * time it runs.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

public final class MyCourseRunnable implements Runnable {
    public final MyCourseFragment fragment;

    public MyCourseRunnable(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyCourseFragment.triggerLoadMyCourseScreen(this.fragment);
    }
}
