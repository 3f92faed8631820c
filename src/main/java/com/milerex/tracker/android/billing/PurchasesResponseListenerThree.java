/*
 * Implements x_2 by passing the received result and list, plus the GetPurchasedItems instance
 * captured at construction, to GetPurchasedItems.onInAppPurchasesResult. The instance is final, so
 * each listener serves exactly one GetPurchasedItems.
 */
package com.milerex.tracker.android.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.x_2;

import java.util.List;

public final class PurchasesResponseListenerThree implements x_2 {
    public final GetPurchasedItems purchasedItems;

    public PurchasesResponseListenerThree(GetPurchasedItems p) {
        purchasedItems = p;
    }

    @Override
    public final void a(BillingResult result, List list) {
        GetPurchasedItems.onInAppPurchasesResult(purchasedItems, result, list);
    }
}
