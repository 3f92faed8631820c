/*
 * Function0 bound to an App; each invoke passes that App to App.installZoomCrashGuard and returns
 * the result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppValueSupplier implements Function0 {
    public final App app;

    public AppValueSupplier(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.installZoomCrashGuard(this.app);
    }
}
