/*
 * Zero-argument callback that calls onStatsClick with the activity captured at construction.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class DashboardStatsClickAction implements Function0 {
    public final LiteDashboardActivity activity;

    public DashboardStatsClickAction(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Returns whatever onStatsClick returns.
        return LiteDashboardActivity$onCreate$2$6.onStatsClick(this.activity);
    }
}
