/*
 * Function1 that casts its argument to PurchasesError and passes it, with the one-argument error
 * callback captured at construction, to RevenueCatPaywallUtils.onEntitlementError.
 */
package com.milerex.tracker.android.revenuecat;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorHandler implements Function1 {
    public final Function1 onError;

    public PurchasesErrorHandler(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public Object invoke(Object value) {
        return RevenueCatPaywallUtils.onEntitlementError(this.onError, (PurchasesError) value);
    }
}
