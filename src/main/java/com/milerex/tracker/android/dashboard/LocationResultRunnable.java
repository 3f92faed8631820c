/*
 * Wraps a call to DashboardFragment$setCurrentLocation$locationResult$1.handleLocationUpdate for
 * the captured fragment in a Runnable, so it can be posted and run later by whichever thread
 * executes it.
 */
package com.milerex.tracker.android.dashboard;

public final class LocationResultRunnable implements Runnable {
    public final DashboardFragment fragment;

    public LocationResultRunnable(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DashboardFragment$setCurrentLocation$locationResult$1.handleLocationUpdate(this.fragment);
    }
}
