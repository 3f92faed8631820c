/*
 * Runnable that, when run on whatever thread or handler it is posted to, calls runDeferredRefresh
 * for the fragment it was built with.
 */
package com.milerex.tracker.android.dashboard;

public final class DashboardRefreshSecondRunnable implements Runnable {
    public final DashboardFragment fragment;

    public DashboardRefreshSecondRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DashboardFragment$loadDataForUI$6.runDeferredRefresh(this.fragment);
    }
}
