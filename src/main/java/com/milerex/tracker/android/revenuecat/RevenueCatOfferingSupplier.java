/*
 * Deferred call that holds success and error callbacks and an offering id. Invoke passes them to
 * RevenueCatPaywallUtils.fetchEntitlement and returns its result, so nothing is fetched until
 * invoke runs.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RevenueCatOfferingSupplier implements Function0 {
    public final Function1 onSuccess;
    public final Function1 onError;
    public final String offeringId;

    public RevenueCatOfferingSupplier(Function1 onSuccess, Function1 onError, String offeringId) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.offeringId = offeringId;
    }

    @Override
    public Object invoke() {
        return RevenueCatPaywallUtils.fetchEntitlement(this.onSuccess, this.onError, this.offeringId);
    }
}
