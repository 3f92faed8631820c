/*
 * Function0 capturing an App for App$onCreate$22$2.fetchFacebookDeferredLink, which runs on each
 * invoke and whose result is returned.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep22SubFunction implements Function0 {
    public final App app;

    public OnCreateStep22SubFunction(App app) {
        this.app = app;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$22$2.fetchFacebookDeferredLink(this.app);
    }
}
