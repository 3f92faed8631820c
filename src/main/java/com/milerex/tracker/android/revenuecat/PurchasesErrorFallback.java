/*
 * Function1 that casts its argument to PurchasesError and calls
 * RevenueCatPaywallUtils.onPackagesLoadFailed with it and a zero-argument callback captured at
 * construction.
 */
package com.milerex.tracker.android.revenuecat;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PurchasesErrorFallback implements Function1 {
    public final Function0 callback;

    public PurchasesErrorFallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        return RevenueCatPaywallUtils.onPackagesLoadFailed(this.callback, (PurchasesError) value);
    }
}
