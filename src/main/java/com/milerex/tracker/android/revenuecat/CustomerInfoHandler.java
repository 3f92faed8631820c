/*
 * Function that takes a RevenueCat CustomerInfo. It casts the argument, calls
 * RevenueCatPaywallUtils.hasEntitlementInfoCallback with the captured string and callback, and
 * returns that call's result as its own value.
 */
package com.milerex.tracker.android.revenuecat;

import com.revenuecat.purchases.CustomerInfo;

import kotlin.jvm.functions.Function1;

public final class CustomerInfoHandler implements Function1 {

    public final String value;

    public final Function1 callback;

    public CustomerInfoHandler(String str, Function1 function1) {
        this.value = str;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RevenueCatPaywallUtils.hasEntitlementInfoCallback(this.value, this.callback, (CustomerInfo) obj);
    }
}
