/*
 * Adapts the Adjust SDK's adid read callback to a static App method, passing the stored App and
 * the string unchanged.
 */
package com.milerex.tracker.android;

import com.adjust.sdk.OnAdidReadListener;

public final class AdidReadListener implements OnAdidReadListener {
    public final App app;

    public AdidReadListener(App app) {
        this.app = app;
    }

    @Override // com.adjust.sdk.OnAdidReadListener
    public final void onAdidRead(String str) {
        App.trackDeferredDeepLinkIfConfigured(this.app, str);
    }
}
