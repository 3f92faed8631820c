/*
 * Function1 callback returning DashboardRoutineAdapter.onStatusResult's result for the stored
 * adapter and map and a Boolean argument.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class DashboardRoutineBooleanFunction implements kotlin.jvm.functions.Function1 {
    public final DashboardRoutineAdapter adapter;
    public final java.util.HashMap map;

    public DashboardRoutineBooleanFunction(DashboardRoutineAdapter dashboardRoutineAdapter, java.util.HashMap hashMap) {
        this.adapter = dashboardRoutineAdapter;
        this.map = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast unchanged; any other type throws ClassCastException.
        return DashboardRoutineAdapter.onStatusResult(this.adapter, this.map, (Boolean) obj);
    }
}
