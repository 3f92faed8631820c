/*
 * Runnable that calls CustomBillingManager.onQueryPurchasesRequest with the manager captured at
 * construction each time it runs.
 */
package com.milerex.tracker.android.billing;

public final class BillingManagerTaskOne implements Runnable {
    public final CustomBillingManager manager;

    public BillingManagerTaskOne(CustomBillingManager m) {
        manager = m;
    }

    @Override
    public final void run() {
        CustomBillingManager.onQueryPurchasesRequest(manager);
    }
}
