/*
 * Kotlin Function0 holding one deep-link string from construction; each invoke hands it to
 * App$trackDeferredDeepLinkInBackground$1.trackDeepLink and returns that result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class DeferredDeepLinkSupplier implements Function0 {
    /**
     * Stored exactly as given, including null or empty, with no check here.
     */
    public final String deepLink;

    public DeferredDeepLinkSupplier(String str) {
        this.deepLink = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$trackDeferredDeepLinkInBackground$1.trackDeepLink(deepLink);
    }
}
