/*
 * Kotlin one-argument function bound to a DashboardFragment. Invoke casts its argument to String,
 * so any other type throws ClassCastException, and returns whatever onStringReceived returns.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardStringMapper2 implements Function1 {
    public final DashboardFragment fragment;

    public DashboardStringMapper2(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return DashboardFragment$loadDataForUI$6.onStringReceived(this.fragment, (String) value);
    }
}
