/*
 * Facebook deferred app-link callback that passes the fetched AppLinkData, with the App captured
 * at construction, to a static App$onCreate$22$2 routing method.
 */
package com.milerex.tracker.android;

import com.facebook.applinks.AppLinkData;

public final class DeferredLinkDataCallback implements AppLinkData.CompletionHandler {
    public final App app;

    public DeferredLinkDataCallback(App app) {
        this.app = app;
    }

    @Override // com.facebook.applinks.AppLinkData.CompletionHandler
    public final void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        App$onCreate$22$2.routeFacebookLink(appLinkData, this.app);
    }
}
