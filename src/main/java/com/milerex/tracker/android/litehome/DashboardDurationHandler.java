/*
 * Has the same shape as DashboardDurationClickHandler but routes the cast duration to
 * onDurationChanged instead of onDurationClick.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function1;

public final class DashboardDurationHandler implements Function1 {
    public final LiteDashboardActivity activity;

    public DashboardDurationHandler(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object duration) {
        // A non-null argument of another type throws ClassCastException before the target method
        // runs.
        return LiteDashboardActivity$onCreate$2$6.onDurationChanged(this.activity, (LiteDashboardDuration) duration);
    }
}
