/*
 * Callback tying a DashboardRoutineAdapter to one HashMap item; invoking it with a Boolean calls
 * DashboardRoutineAdapter.onRoutineToggle with all three and returns that result.
 */
package com.milerex.tracker.android.dashboard.adapter;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class RoutineToggleFunction implements Function1 {
    public final DashboardRoutineAdapter adapter;
    public final HashMap item;

    public RoutineToggleFunction(DashboardRoutineAdapter dashboardRoutineAdapter, HashMap hashMap) {
        this.adapter = dashboardRoutineAdapter;
        this.item = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException here.
        return DashboardRoutineAdapter.onRoutineToggle(this.adapter, this.item, ((Boolean) obj).booleanValue());
    }
}
