/*
 * No-argument function holding two one-argument callbacks and a string. Invoking it calls
 * RevenueCatPaywallUtils.hasEntitlementCallback with them in constructor order and returns that
 * method's result, so nothing runs until invoke.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaywallSetupAction implements Function0 {

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final String value;

    public PaywallSetupAction(Function1 function1, Function1 function12, String str) {
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RevenueCatPaywallUtils.hasEntitlementCallback(this.firstCallback, this.secondCallback, this.value);
    }
}
