/*
 * Lets Kotlin code call onFlagResult as a one-argument function that stays bound to one fragment.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardBooleanMapper implements Function1 {
    public final DashboardFragment fragment;

    public DashboardBooleanMapper(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Boolean argument, while a null argument
        // passes through to the handler.
        return DashboardFragment$loadDataForUI$6.onFlagResult(this.fragment, (Boolean) obj);
    }
}
