/*
 * No-argument function bound to one RevenueCatSubscriptionActivity. Invoke calls
 * RevenueCatSubscriptionActivity.launchPaywall2 with that activity and returns the result, so the
 * call is deferred until a caller invokes it.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class SubscriptionStateSupplier implements Function0 {

    public final RevenueCatSubscriptionActivity activity;

    public SubscriptionStateSupplier(RevenueCatSubscriptionActivity revenueCatSubscriptionActivity) {
        this.activity = revenueCatSubscriptionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RevenueCatSubscriptionActivity.launchPaywall2(this.activity);
    }
}
