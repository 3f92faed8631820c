/*
 * Zero-argument function that, when invoked, calls
 * RevenueCatSubscriptionActivity.paywallUnavailableBridge on the captured activity and returns its
 * result.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class SubscriptionActivityStatusSupplier implements Function0 {
    public final RevenueCatSubscriptionActivity activity;

    public SubscriptionActivityStatusSupplier(RevenueCatSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return RevenueCatSubscriptionActivity.paywallUnavailableBridge(this.activity);
    }
}
