/*
 * Invokes DashboardRoutineAdapter.refresh with the stored adapter every time it runs, and keeps no
 * state beyond that reference.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class DashboardRoutineRunnable implements java.lang.Runnable {
    public final DashboardRoutineAdapter adapter;

    public DashboardRoutineRunnable(DashboardRoutineAdapter dashboardRoutineAdapter) {
        this.adapter = dashboardRoutineAdapter;
    }

    @Override
    public final void run() {
        DashboardRoutineAdapter.refresh(this.adapter);
    }
}
