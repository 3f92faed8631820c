/*
 * Stateless supplier whose invoke returns the result of RevenueCatPaywallUtils.getInstance2 on
 * each call.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class RevenueCatDefaultSupplier implements Function0 {
    public RevenueCatDefaultSupplier() {
    }

    @Override
    public Object invoke() {
        return RevenueCatPaywallUtils.getInstance2();
    }
}
