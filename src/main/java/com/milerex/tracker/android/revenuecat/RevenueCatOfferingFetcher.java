/*
 * Deferred call that stores a callback, a product id, a utils instance and an offering id. On
 * invoke it passes them in that order to RevenueCatPaywallUtils.loadOfferingsAndLaunch and returns
 * the result.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class RevenueCatOfferingFetcher implements Function0 {
    public final Function0 callback;
    public final String productId;
    public final RevenueCatPaywallUtils utils;
    public final String offeringId;

    /**
     * Both ids are Strings, so swapping productId and offeringId still compiles but sends the
     * wrong ids.
     */
    public RevenueCatOfferingFetcher(Function0 callback, String productId, RevenueCatPaywallUtils utils, String offeringId) {
        this.callback = callback;
        this.productId = productId;
        this.utils = utils;
        this.offeringId = offeringId;
    }

    @Override
    public Object invoke() {
        return RevenueCatPaywallUtils.loadOfferingsAndLaunch(this.callback, this.productId, this.utils, this.offeringId);
    }
}
