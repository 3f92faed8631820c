/*
 * Runnable bound to one RevenueCatSubscriptionActivity. Running it calls
 * RevenueCatSubscriptionActivity.showLoading on that activity, on whichever thread executes the
 * runnable.
 */
package com.milerex.tracker.android.revenuecat;

public final class SubscriptionRefreshRunnable implements Runnable {

    public final RevenueCatSubscriptionActivity activity;

    public SubscriptionRefreshRunnable(RevenueCatSubscriptionActivity revenueCatSubscriptionActivity) {
        this.activity = revenueCatSubscriptionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RevenueCatSubscriptionActivity.showLoading(this.activity);
    }
}
