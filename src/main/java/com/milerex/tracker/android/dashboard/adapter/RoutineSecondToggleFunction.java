/*
 * Callback binding a DashboardRoutineAdapter to one HashMap item; each Boolean it receives goes
 * with both to DashboardRoutineAdapter.onRoutineSecondToggle, whose result it returns.
 */
package com.milerex.tracker.android.dashboard.adapter;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class RoutineSecondToggleFunction implements Function1 {
    public final DashboardRoutineAdapter adapter;
    public final HashMap item;

    public RoutineSecondToggleFunction(DashboardRoutineAdapter dashboardRoutineAdapter, HashMap hashMap) {
        this.adapter = dashboardRoutineAdapter;
        this.item = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        return DashboardRoutineAdapter.onRoutineSecondToggle(this.adapter, this.item, ((Boolean) obj).booleanValue());
    }
}
