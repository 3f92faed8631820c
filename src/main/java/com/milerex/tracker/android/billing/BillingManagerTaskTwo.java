/*
 * Runnable that calls CustomBillingManager.onBillingSetupComplete with the manager captured at
 * construction each time it runs.
 */
package com.milerex.tracker.android.billing;

public final class BillingManagerTaskTwo implements Runnable {
    public final CustomBillingManager manager;

    public BillingManagerTaskTwo(CustomBillingManager m) {
        manager = m;
    }

    @Override
    public final void run() {
        CustomBillingManager.onBillingSetupComplete(manager);
    }
}
