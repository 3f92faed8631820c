/*
 * Adapts a one-argument callback so a Boolean reaches the captured activity's static
 * offline-entitlement handler, and returns that handler's result unchanged.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardBooleanHandler implements Function1 {
    public final LiteDashboardActivity activity;

    public LiteDashboardBooleanHandler(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return LiteDashboardActivity.onOfflineEntitlementResult(this.activity, (Boolean) obj);
    }
}
