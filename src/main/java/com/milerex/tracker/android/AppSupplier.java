/*
 * Function0 bound to one App instance; invoke hands it to App.initFirebaseAnalytics and returns
 * its result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppSupplier implements Function0 {
    public final App app;

    public AppSupplier(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.initFirebaseAnalytics(this.app);
    }
}
