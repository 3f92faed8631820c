/*
 * Holds one activity so a no-argument callback can call the onCreate content's onDashboardAction
 * helper for it later and return its value.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction3 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction3(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2.onDashboardAction(this.activity);
    }
}
