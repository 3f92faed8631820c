/*
 * Binds a fragment and two strings so that applyStringPairResult can be handed over as a Kotlin
 * function taking one Boolean.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardBooleanStringMapper implements Function1 {
    public final DashboardFragment fragment;
    public final String firstValue;
    public final String secondValue;

    public DashboardBooleanStringMapper(
            DashboardFragment fragment,
            String firstValue,
            String secondValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments go out in a fixed order: fragment, firstValue, secondValue, then the cast
        // Boolean, so swapping the two strings at construction swaps them here too.
        return DashboardFragment$loadDataForUI$6.applyStringPairResult(this.fragment, this.firstValue, this.secondValue, (Boolean) obj);
    }
}
