/*
 * AppLinkData.CompletionHandler that passes each fetched deferred link, with the App captured at
 * construction, to App$onCreate$19$2.onAppLinkDataFetched, App first.
 */
package com.milerex.tracker.android;

import com.facebook.applinks.AppLinkData;

public final class DeferredAppLinkHandler implements AppLinkData.CompletionHandler {
    public final App app;

    public DeferredAppLinkHandler(App app) {
        this.app = app;
    }

    @Override // com.facebook.applinks.AppLinkData.CompletionHandler
    public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        App$onCreate$19$2.onAppLinkDataFetched(app, appLinkData);
    }
}
