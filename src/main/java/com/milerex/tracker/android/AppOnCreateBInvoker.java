/*
 * Function0 holding one App; invoke hands that App to App$onCreate$4.disableScreenShareService and
 * returns the call's result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreateBInvoker implements Function0 {
    public final App app;

    @Override
    public final Object invoke() {
        return App$onCreate$4.disableScreenShareService(this.app);
    }

    public AppOnCreateBInvoker(App app) {
        this.app = app;
    }
}
