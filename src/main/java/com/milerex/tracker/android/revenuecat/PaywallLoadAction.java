/*
 * No-argument function that calls RevenueCatPaywallUtils.launchPaywallCallback with the captured
 * callback, first string, utils instance and second string. It passes them in the order the
 * constructor received them and returns that method's result.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class PaywallLoadAction implements Function0 {

    public final Function0 callback;

    public final String firstValue;

    public final RevenueCatPaywallUtils utils;

    public final String secondValue;

    public PaywallLoadAction(Function0 function0, String str, RevenueCatPaywallUtils revenueCatPaywallUtils, String str2) {
        this.callback = function0;
        this.firstValue = str;
        this.utils = revenueCatPaywallUtils;
        this.secondValue = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RevenueCatPaywallUtils.launchPaywallCallback(this.callback, this.firstValue, this.utils, this.secondValue);
    }
}
