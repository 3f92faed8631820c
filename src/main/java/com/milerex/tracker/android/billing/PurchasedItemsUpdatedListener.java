/*
 * Stateless listener that passes each purchases-updated result and its raw list straight to the
 * static GetPurchasedItems.onPurchasesUpdated, without any GetPurchasedItems instance.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.milerex.tracker.android.billing.PurchasesUpdatedListener;

import java.util.List;

public final class PurchasedItemsUpdatedListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        GetPurchasedItems.onPurchasesUpdated(result, list);
    }
}
