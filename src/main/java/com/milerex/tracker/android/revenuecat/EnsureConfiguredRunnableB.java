/*
 * Runnable with the same three captured values as EnsureConfiguredRunnableA. When run, it passes
 * them to RevenueCatPaywallUtils$ensureConfigured$1.checkReadyOrUnavailable, which then chooses
 * whether onSuccess or onFailure fires.
 */
package com.milerex.tracker.android.revenuecat;

import kotlin.jvm.functions.Function0;

public final class EnsureConfiguredRunnableB implements Runnable {
    public final RevenueCatPaywallUtils utils;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public EnsureConfiguredRunnableB(RevenueCatPaywallUtils utils, Function0 onSuccess, Function0 onFailure) {
        this.utils = utils;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        RevenueCatPaywallUtils$ensureConfigured$1.checkReadyOrUnavailable(this.utils, this.onSuccess, this.onFailure);
    }
}
