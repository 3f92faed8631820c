/*
 * Function0 that keeps the App it was built with and, on invoke, returns
 * App$onCreate$12.loadRemoteStrings for that App.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class AppOnCreateTwelveInvoker implements Function0 {
    public final App app;

    @Override
    public final Object invoke() {
        return App$onCreate$12.loadRemoteStrings(this.app);
    }

    public AppOnCreateTwelveInvoker(App app) {
        this.app = app;
    }
}
