/*
 * Runnable that, when run, calls RevenueCatSubscriptionActivity.showLoadingIndicatorBridge on the
 * activity captured at construction.
 */
package com.milerex.tracker.android.revenuecat;

public final class SubscriptionActivityRefreshRunnable implements Runnable {
    public final RevenueCatSubscriptionActivity activity;

    public SubscriptionActivityRefreshRunnable(RevenueCatSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RevenueCatSubscriptionActivity.showLoadingIndicatorBridge(this.activity);
    }
}
