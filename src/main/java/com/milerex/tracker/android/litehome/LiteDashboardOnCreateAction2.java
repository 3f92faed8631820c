/*
 * Captures a LiteDashboardActivity and, when invoked with no arguments, runs the onCreate
 * content's switchToAdvanced step for it and returns the outcome.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardOnCreateAction2 implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardOnCreateAction2(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2.switchToAdvanced(this.activity);
    }
}
