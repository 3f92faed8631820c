/*
 * Function0 holding an App; invoke passes it to App.fetchGoogleAdid and returns that result
 * unchanged.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppStateSupplier implements Function0 {
    public final App app;

    public AppStateSupplier(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.fetchGoogleAdid(this.app);
    }
}
