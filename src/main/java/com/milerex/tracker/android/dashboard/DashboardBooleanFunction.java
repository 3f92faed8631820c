/*
 * One-argument callback that receives a Boolean and hands it to onToggleResult, along with a
 * fragment and two strings captured at construction. It returns whatever that handler returns.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardBooleanFunction implements Function1 {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public DashboardBooleanFunction(DashboardFragment fragment, String firstValue, String secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument is cast and then unboxed, so a null or non-Boolean value throws before the
        // handler runs.
        return DashboardFragment$loadDataForUI$6.onToggleResult(this.fragment, this.firstValue, this.secondValue, ((Boolean) value).booleanValue());
    }
}
