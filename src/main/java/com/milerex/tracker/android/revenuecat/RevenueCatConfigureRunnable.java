/*
 * Runnable that defers a call until it runs, whenever it is posted. It then calls
 * RevenueCatPaywallUtils.runIfActivityAlive with the stored utils instance and callback.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class RevenueCatConfigureRunnable implements Runnable {
    public final RevenueCatPaywallUtils utils;
    public final Function0 callback;

    public RevenueCatConfigureRunnable(RevenueCatPaywallUtils utils, Function0 callback) {
        this.utils = utils;
        this.callback = callback;
    }

    @Override
    public void run() {
        RevenueCatPaywallUtils.runIfActivityAlive(this.utils, this.callback);
    }
}
