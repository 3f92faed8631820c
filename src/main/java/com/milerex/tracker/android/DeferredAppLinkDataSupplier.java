/*
 * Kotlin Function0 capturing an AppLinkData and an App at construction; invoke passes them, data
 * first, to App$onCreate$19$2.processAppLinkData and returns its result.
 */
package com.milerex.tracker.android;

import com.facebook.applinks.AppLinkData;

import kotlin.jvm.functions.Function0;

public final class DeferredAppLinkDataSupplier implements Function0 {
    /**
     * Kept as given, including null; this order is the reverse of the one DeferredAppLinkHandler
     * uses.
     */
    public final AppLinkData appLinkData;
    public final App app;

    public DeferredAppLinkDataSupplier(AppLinkData appLinkData, App app) {
        this.appLinkData = appLinkData;
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$19$2.processAppLinkData(appLinkData, app);
    }
}
