/*
 * Stateless listener that passes each purchases-updated callback to
 * RevenueCatPaywallUtils.onPurchaseHistory, keeping the billing result and purchase list exactly
 * as received.
 */
package com.milerex.tracker.android.revenuecat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingPurchasesUpdatedListener implements PurchasesUpdatedListener {
    public BillingPurchasesUpdatedListener() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        RevenueCatPaywallUtils.onPurchaseHistory(billingResult, purchases);
    }
}
