/*
 * Runnable wrapper whose run calls runPostedTask with the fragment captured at construction; it
 * carries no other state.
 */
package com.milerex.tracker.android.dashboard;

public final class DashboardFragmentRunnable implements Runnable {
    public final DashboardFragment fragment;

    public DashboardFragmentRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DashboardFragment$loadDataForUI$6.runPostedTask(fragment);
    }
}
