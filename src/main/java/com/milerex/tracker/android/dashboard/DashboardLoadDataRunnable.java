/*
 * Runnable that calls DashboardFragmentDataLoader.loadData on the captured fragment each time it
 * is run, on whatever thread runs it.
 */
package com.milerex.tracker.android.dashboard;

public final class DashboardLoadDataRunnable implements Runnable {
    public final DashboardFragment fragment;
    public DashboardLoadDataRunnable(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DashboardFragmentDataLoader.loadData(fragment);
    }
}
