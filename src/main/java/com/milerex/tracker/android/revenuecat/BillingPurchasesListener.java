/*
 * Stateless callback whose method a forwards the billing result and purchase list, unchanged, to
 * RevenueCatPaywallUtils$billingClient$2.onBillingSetupResult.
 */
package com.milerex.tracker.android.revenuecat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.x_2;

import java.util.List;

public final class BillingPurchasesListener implements x_2 {
    public BillingPurchasesListener() {
    }

    @Override
    public void a(BillingResult billingResult, List purchases) {
        RevenueCatPaywallUtils$billingClient$2.onBillingSetupResult(billingResult, purchases);
    }
}
