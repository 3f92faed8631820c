/*
 * Function1 that casts its argument to CustomerInfo and calls
 * RevenueCatPaywallUtils.onEntitlementInfo with it, using the entitlement id and downstream
 * function fixed at construction. It returns whatever that call returns.
 */
package com.milerex.tracker.android.revenuecat;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.jvm.functions.Function1;

public final class CustomerInfoCallback implements Function1 {
    public final String entitlementId;
    public final Function1 function;

    public CustomerInfoCallback(String entitlementId, Function1 function) {
        this.entitlementId = entitlementId;
        this.function = function;
    }

    @Override
    public Object invoke(Object value) {
        return RevenueCatPaywallUtils.onEntitlementInfo(this.entitlementId, this.function, (CustomerInfo) value);
    }
}
