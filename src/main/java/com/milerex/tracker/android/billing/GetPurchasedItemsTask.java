/*
 * Runnable that calls GetPurchasedItems.runQueryPurchases with the instance captured at
 * construction each time it runs.
 */
package com.milerex.tracker.android.billing;

public final class GetPurchasedItemsTask implements Runnable {
    public final GetPurchasedItems purchasedItems;

    public GetPurchasedItemsTask(GetPurchasedItems p) {
        purchasedItems = p;
    }

    @Override
    public final void run() {
        GetPurchasedItems.runQueryPurchases(purchasedItems);
    }
}
