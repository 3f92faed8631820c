/*
 * Runnable that, when executed, passes the captured RevenueCatPaywallUtils instance and a
 * no-argument callback to RevenueCatPaywallUtils.registerPaywallLauncherCallback. It returns
 * nothing, so any outcome is handled inside that method.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class PaywallCallbackRunnable implements Runnable {

    public final RevenueCatPaywallUtils utils;

    public final Function0 callback;

    public PaywallCallbackRunnable(RevenueCatPaywallUtils revenueCatPaywallUtils, Function0 function0) {
        this.utils = revenueCatPaywallUtils;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RevenueCatPaywallUtils.registerPaywallLauncherCallback(this.utils, this.callback);
    }
}
