/*
 * Zero-argument callback that calls onSettingsClick with the activity captured at construction.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class DashboardSettingsClickAction implements Function0 {
    public final LiteDashboardActivity activity;

    public DashboardSettingsClickAction(LiteDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The target's result is returned as-is, with no cast or check here.
        return LiteDashboardActivity$onCreate$2$6.onSettingsClick(this.activity);
    }
}
