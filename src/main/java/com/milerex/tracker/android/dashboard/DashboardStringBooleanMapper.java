/*
 * Kotlin one-argument function that closes over a fragment and two strings and, given a Boolean,
 * returns what updateStringPairResult produces from all four.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardStringBooleanMapper implements Function1 {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public DashboardStringBooleanMapper(
            DashboardFragment fragment,
            String firstValue,
            String secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument reaches the handler as a null Boolean, because the cast lets it through.
        return DashboardFragment$loadDataForUI$6.updateStringPairResult(this.fragment, this.firstValue, this.secondValue, (Boolean) obj);
    }
}
