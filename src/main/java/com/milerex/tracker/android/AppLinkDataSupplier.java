/*
 * Function0 that captures a Facebook AppLinkData and the App so both can be handed to a static
 * App$onCreate$22$2 method later, when invoke runs; its result is returned as is.
 */
package com.milerex.tracker.android;

import com.facebook.applinks.AppLinkData;

import kotlin.jvm.functions.Function0;

public final class AppLinkDataSupplier implements Function0 {
    public final App app;
    public final AppLinkData appLinkData;

    public AppLinkDataSupplier(AppLinkData appLinkData, App app) {
        this.appLinkData = appLinkData;
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$22$2.handleDeferredDeeplink(this.appLinkData, this.app);
    }
}
