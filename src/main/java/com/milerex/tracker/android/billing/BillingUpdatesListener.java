/*
 * Passes purchase-update callbacks straight to the static
 * GetPurchasedItems.handlePurchasesUpdated, and offers a small hash-mixing helper.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import common.HashedValue;

public final class BillingUpdatesListener implements PurchasesUpdatedListener {
    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        GetPurchasedItems.handlePurchasesUpdated(billingResult, list);
    }

    /**
     * Adds i to the value's hash and multiplies by i2 in int arithmetic, which wraps on overflow.
     * For example, hash 10, i 3 and i2 31 give 403.
     */
    public static int mixHash(HashedValue value, int i, int i2) {
        return (value.hashCode() + i) * i2;
    }
}
