/*
 * Implements x_2 by passing the received result and list, plus the GetPurchasedItems instance
 * captured at construction, to GetPurchasedItems.onSubsPurchasesResult; the instance cannot change
 * afterwards.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.x_2;

import java.util.List;

public final class PurchasesResponseListenerTwo implements x_2 {
    public final GetPurchasedItems purchasedItems;

    public PurchasesResponseListenerTwo(GetPurchasedItems p) {
        purchasedItems = p;
    }

    @Override
    public final void a(BillingResult result, List list) {
        GetPurchasedItems.onSubsPurchasesResult(purchasedItems, result, list);
    }
}
