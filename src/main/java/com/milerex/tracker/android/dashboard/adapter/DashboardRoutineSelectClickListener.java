/*
 * Click listener that sends the captured adapter, routine HashMap and clicked View to
 * handleAddRoutineClick. It is the add path, as opposed to handleRoutineClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import java.util.HashMap;

public final class DashboardRoutineSelectClickListener implements View.OnClickListener {
    public final DashboardRoutineAdapter adapter;
    public final HashMap routineMap;

    public DashboardRoutineSelectClickListener(DashboardRoutineAdapter dashboardRoutineAdapter, HashMap routineMap) {
        this.adapter = dashboardRoutineAdapter;
        this.routineMap = routineMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The routine passed on is the one bound when the listener was created, not one looked up
        // at click time.
        DashboardRoutineAdapter.handleAddRoutineClick(this.adapter, this.routineMap, view);
    }
}
