/*
 * Runnable that, when run, calls RevenueCatPaywallUtils.checkPurchaseCancelled with the instance
 * given at construction.
 */
package com.milerex.tracker.android.revenuecat;

public final class RevenueCatInitRunnable implements Runnable {
    public final RevenueCatPaywallUtils utils;

    public RevenueCatInitRunnable(RevenueCatPaywallUtils utils) {
        this.utils = utils;
    }

    @Override
    public void run() {
        RevenueCatPaywallUtils.checkPurchaseCancelled(this.utils);
    }
}
