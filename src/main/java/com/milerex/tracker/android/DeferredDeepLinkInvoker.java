/*
 * Function0 that stores a link string. When invoked, it returns
 * App$trackDeferredDeepLinkInBackground$1.trackDeferredDeepLink called with that stored string.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class DeferredDeepLinkInvoker implements Function0 {
    public final String link;

    @Override
    public final Object invoke() {
        return App$trackDeferredDeepLinkInBackground$1.trackDeferredDeepLink(this.link);
    }

    public DeferredDeepLinkInvoker(String str) {
        this.link = str;
    }
}
