/*
 * Implements p_2 by handing the billing result and list, together with the captured
 * GetPurchasedItems instance, to GetPurchasedItems.onQueryResponse.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.p_2;

import java.util.List;

public final class PurchasedItemsQueryListener implements p_2 {
    /**
     * This instance is captured at construction and passed on each response.
     */
    public final GetPurchasedItems purchasedItems;

    public PurchasedItemsQueryListener(GetPurchasedItems purchasedItems) {
        this.purchasedItems = purchasedItems;
    }

    @Override // com.android.billingclient.api.p_2
    public final void a(BillingResult billingResult, List list) {
        GetPurchasedItems.onQueryResponse(this.purchasedItems, billingResult, list);
    }
}
