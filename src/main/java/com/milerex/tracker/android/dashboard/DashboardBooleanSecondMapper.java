/*
 * Wraps DashboardFragment.onFlagChanged as a Kotlin one-argument function, with the fragment fixed
 * at construction and the argument expected to be a Boolean.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardBooleanSecondMapper implements Function1 {
    public final DashboardFragment fragment;

    public DashboardBooleanSecondMapper(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Whatever onFlagChanged returns becomes this function's result unchanged.
        return DashboardFragment.onFlagChanged(this.fragment, (Boolean) obj);
    }
}
