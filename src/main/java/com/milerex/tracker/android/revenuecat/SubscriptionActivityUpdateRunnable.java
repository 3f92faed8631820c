/*
 * Runnable that, when run, calls RevenueCatSubscriptionActivity.paywallTimeoutBridge on the
 * activity captured at construction.
 */
package com.milerex.tracker.android.revenuecat;

public final class SubscriptionActivityUpdateRunnable implements Runnable {
    public final RevenueCatSubscriptionActivity activity;

    public SubscriptionActivityUpdateRunnable(RevenueCatSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RevenueCatSubscriptionActivity.paywallTimeoutBridge(this.activity);
    }
}
