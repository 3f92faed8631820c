/*
 * Runnable holding a utils instance and two no-argument callbacks. Running it sends all three, in
 * constructor order, to RevenueCatPaywallUtils$ensureConfigured$1.ensureConfiguredTimeoutCallback.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class EnsureConfiguredTimeoutRunnable implements Runnable {

    public final RevenueCatPaywallUtils utils;

    public final Function0 firstCallback;

    /**
     * Passed last, after firstCallback, so the two callbacks keep the slots they were given in the
     * constructor.
     */
    public final Function0 secondCallback;

    public EnsureConfiguredTimeoutRunnable(RevenueCatPaywallUtils revenueCatPaywallUtils, Function0 function0, Function0 function02) {
        this.utils = revenueCatPaywallUtils;
        this.firstCallback = function0;
        this.secondCallback = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RevenueCatPaywallUtils$ensureConfigured$1.ensureConfiguredTimeoutCallback(this.utils, this.firstCallback, this.secondCallback);
    }
}
