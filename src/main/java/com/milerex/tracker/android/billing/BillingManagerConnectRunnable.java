/*
 * Wraps CustomBillingManager.runConnect for the captured manager in a Runnable, so that the call
 * can be posted or run later.
 */
package com.milerex.tracker.android.billing;

public final class BillingManagerConnectRunnable implements Runnable {
    public final CustomBillingManager manager;

    public BillingManagerConnectRunnable(CustomBillingManager manager) {
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CustomBillingManager.runConnect(this.manager);
    }
}
