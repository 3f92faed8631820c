/*
 * Function that receives RevenueCat Offerings and forwards them to
 * RevenueCatPaywallUtils.launchPaywallOfferingsCallback. Along with the offerings it passes two
 * captured strings, the utils instance and a no-argument callback, and returns that call's result.
 */
package com.milerex.tracker.android.revenuecat;

import com.revenuecat.purchases.Offerings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferingsResultHandler implements Function1 {

    public final Function0 callback;

    public final String firstValue;

    public final RevenueCatPaywallUtils utils;

    public final String secondValue;

    /**
     * The constructor takes the callback first, but invoke passes it fourth, after firstValue,
     * utils and secondValue. Keep both orders in mind when changing either signature.
     */
    public OfferingsResultHandler(Function0 function0, String str, RevenueCatPaywallUtils revenueCatPaywallUtils, String str2) {
        this.firstValue = str;
        this.utils = revenueCatPaywallUtils;
        this.secondValue = str2;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RevenueCatPaywallUtils.launchPaywallOfferingsCallback(this.firstValue, this.utils, this.secondValue, this.callback, (Offerings) obj);
    }
}
