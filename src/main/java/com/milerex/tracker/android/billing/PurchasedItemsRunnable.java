/*
 * Wraps GetPurchasedItems.runTask for the captured instance in a Runnable, so that the call can be
 * posted or scheduled.
 */
package com.milerex.tracker.android.billing;

public final class PurchasedItemsRunnable implements Runnable {
    public final GetPurchasedItems purchasedItems;

    public PurchasedItemsRunnable(GetPurchasedItems purchasedItems) {
        this.purchasedItems = purchasedItems;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GetPurchasedItems.runTask(this.purchasedItems);
    }
}
