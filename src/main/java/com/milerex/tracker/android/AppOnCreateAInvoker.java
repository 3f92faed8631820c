/*
 * Function0 that captures a flag and an App when built. On each invoke it passes both to
 * App$onCreate$4.initZoomSdkViaReflection and returns that call's result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreateAInvoker implements Function0 {
    public final boolean enabled;
    public final App app;

    @Override
    public final Object invoke() {
        return App$onCreate$4.initZoomSdkViaReflection(this.enabled, this.app);
    }

    public AppOnCreateAInvoker(boolean enabled, App app) {
        this.enabled = enabled;
        this.app = app;
    }
}
