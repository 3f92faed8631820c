/*
 * Kotlin one-argument function bound to a DashboardFragment. Invoke casts the argument to String
 * and returns DashboardFragment$loadDataForUI$6.mapText's result for it.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardTextMapper implements Function1 {
    public final DashboardFragment fragment;

    public DashboardTextMapper(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return DashboardFragment$loadDataForUI$6.mapText(this.fragment, (String) value);
    }
}
