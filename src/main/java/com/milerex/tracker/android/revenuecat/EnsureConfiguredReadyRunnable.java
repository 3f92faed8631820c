/*
 * Runnable that carries a RevenueCatPaywallUtils instance and two no-argument callbacks. When run,
 * it hands all three, in constructor order, to
 * RevenueCatPaywallUtils$ensureConfigured$1.ensureConfiguredReadyCallback.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class EnsureConfiguredReadyRunnable implements Runnable {

    public final RevenueCatPaywallUtils utils;

    public final Function0 firstCallback;

    /**
     * Passed as the third argument; swapping it with firstCallback would change which callback the
     * ready handler receives in each slot.
     */
    public final Function0 secondCallback;

    public EnsureConfiguredReadyRunnable(RevenueCatPaywallUtils revenueCatPaywallUtils, Function0 function0, Function0 function02) {
        this.utils = revenueCatPaywallUtils;
        this.firstCallback = function0;
        this.secondCallback = function02;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RevenueCatPaywallUtils$ensureConfigured$1.ensureConfiguredReadyCallback(this.utils, this.firstCallback, this.secondCallback);
    }
}
