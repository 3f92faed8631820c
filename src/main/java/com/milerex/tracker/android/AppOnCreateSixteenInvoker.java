/*
 * Function0 that keeps the App it was built with and, on invoke, returns
 * App$onCreate$16.setDeviceCountryCode for that App.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreateSixteenInvoker implements Function0 {
    public final App app;

    @Override
    public final Object invoke() {
        return App$onCreate$16.setDeviceCountryCode(this.app);
    }

    public AppOnCreateSixteenInvoker(App app) {
        this.app = app;
    }
}
