/*
 * Runnable that holds a RevenueCatPaywallUtils instance and a success and a failure callback. When
 * run, it passes all three to RevenueCatPaywallUtils$ensureConfigured$1.postCheckReady.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class EnsureConfiguredRunnableA implements Runnable {
    public final RevenueCatPaywallUtils utils;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public EnsureConfiguredRunnableA(RevenueCatPaywallUtils utils, Function0 onSuccess, Function0 onFailure) {
        this.utils = utils;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // Neither callback is called here; postCheckReady decides which one runs.
        RevenueCatPaywallUtils$ensureConfigured$1.postCheckReady(this.utils, this.onSuccess, this.onFailure);
    }
}
