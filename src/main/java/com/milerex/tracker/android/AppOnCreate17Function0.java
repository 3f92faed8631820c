/*
 * Wraps an App as a no-argument Kotlin function: each invoke passes the stored App to
 * App$onCreate$17.initRevenueCat and returns that result unchanged.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreate17Function0 implements Function0 {
    public final App app;

    public AppOnCreate17Function0(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$17.initRevenueCat(this.app);
    }
}
