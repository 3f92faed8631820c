/*
 * Runnable that, when run, calls the fragment's static loadAfterViewCreated with the fragment
 * captured at construction.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

public final class MyCourseLoadRunnable implements Runnable {
    public final MyCourseFragment fragment;

    public MyCourseLoadRunnable(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MyCourseFragment.loadAfterViewCreated(fragment);
    }
}
