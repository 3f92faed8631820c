/*
 * Adapts a Boolean-taking function to a static handler on DashboardFragment$loadDataForUI$6,
 * passing along the fragment and two strings captured when the function was built.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class BooleanDataFunction implements Function1 {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public BooleanDataFunction(DashboardFragment dashboardFragment, String str, String str2) {
        this.fragment = dashboardFragment;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException, before the handler runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return DashboardFragment$loadDataForUI$6.onResultReceived(this.fragment, this.firstValue, this.secondValue, booleanValue);
    }
}
