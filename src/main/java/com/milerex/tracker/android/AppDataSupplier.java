/*
 * Kotlin Function0 holding an App; each invoke calls App.ensureFacebookSdkInitialized with it and
 * returns that call's result unchanged.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppDataSupplier implements Function0 {
    public final App app;

    public AppDataSupplier(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App.ensureFacebookSdkInitialized(this.app);
    }
}
