/*
 * Click listener for a dashboard routine's action. It keeps the adapter and that routine's HashMap
 * and passes them, with the clicked View, to handleRoutineClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import java.util.HashMap;

public final class DashboardRoutineActionClickListener implements View.OnClickListener {
    public final DashboardRoutineAdapter adapter;
    public final HashMap routineMap;

    public DashboardRoutineActionClickListener(DashboardRoutineAdapter dashboardRoutineAdapter, HashMap routineMap) {
        this.adapter = dashboardRoutineAdapter;
        this.routineMap = routineMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The map is the same object given at construction; any changes made to it elsewhere are
        // seen here.
        DashboardRoutineAdapter.handleRoutineClick(this.adapter, this.routineMap, view);
    }
}
