/*
 * Kotlin callback that receives a paywall outcome as a Boolean. It passes the outcome to
 * handleRoutinePaywallResult together with the adapter and routine map captured at construction.
 */
package com.milerex.tracker.android.dashboard.adapter;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class DashboardRoutineToggleHandler implements Function1 {
    public final DashboardRoutineAdapter adapter;
    public final HashMap routineMap;

    public DashboardRoutineToggleHandler(DashboardRoutineAdapter dashboardRoutineAdapter, HashMap routineMap) {
        this.adapter = dashboardRoutineAdapter;
        this.routineMap = routineMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast accepts only a Boolean; its value decides what the adapter does with the
        // captured routine.
        return DashboardRoutineAdapter.handleRoutinePaywallResult(this.adapter, this.routineMap, (Boolean) obj);
    }
}
