/*
 * Receives a Boolean result, unboxes it and passes it with the captured fragment to the dashboard
 * success handler. A null argument fails at unboxing.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardFlagFunction implements Function1 {
    public final DashboardFragment fragment;

    public DashboardFlagFunction(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return DashboardFragment$loadDataForUI$6.handleSuccess$lambda$15$lambda$14(this.fragment, ((Boolean) value).booleanValue());
    }
}
