/*
 * Zero-argument function that, when invoked, calls
 * RevenueCatSubscriptionActivity.launchPaywallBridge on the captured activity and returns its
 * result.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class SubscriptionActivityStateSupplier implements Function0 {
    public final RevenueCatSubscriptionActivity activity;

    public SubscriptionActivityStateSupplier(RevenueCatSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return RevenueCatSubscriptionActivity.launchPaywallBridge(this.activity);
    }
}
