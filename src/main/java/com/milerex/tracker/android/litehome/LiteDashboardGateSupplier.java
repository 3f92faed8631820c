/*
 * No-argument function that calls LiteDashboardActivity$onCreate$2$6.onGateRequested with the
 * stored activity and returns its result on every invoke().
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardGateSupplier implements Function0 {
    public final LiteDashboardActivity activity;

    public LiteDashboardGateSupplier(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteDashboardActivity$onCreate$2$6.onGateRequested(this.activity);
    }
}
