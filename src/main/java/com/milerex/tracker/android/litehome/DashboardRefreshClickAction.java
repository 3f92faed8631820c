/*
 * Zero-argument callback that calls onRefreshClick with the activity captured at construction.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class DashboardRefreshClickAction implements Function0 {
    public final LiteDashboardActivity activity;

    public DashboardRefreshClickAction(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each invoke makes a fresh call; this object keeps no state between calls.
        return LiteDashboardActivity$onCreate$2$6.onRefreshClick(this.activity);
    }
}
