/*
 * Zero-argument callback that calls onProfileClick with the activity captured at construction.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class DashboardProfileClickAction implements Function0 {
    public final LiteDashboardActivity activity;

    public DashboardProfileClickAction(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The target's return value is passed back unchanged as this Function0's result.
        return LiteDashboardActivity$onCreate$2$6.onProfileClick(this.activity);
    }
}
