/*
 * A Runnable that asks the dashboard data loader to refresh the captured fragment when run, so a
 * refresh can be posted or scheduled.
 */
package com.milerex.tracker.android.dashboard;

public final class DashboardRefreshRunnable implements Runnable {
    public final DashboardFragment fragment;

    public DashboardRefreshRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashboardFragment$loadDataForUI$6.refreshData(this.fragment);
    }
}
