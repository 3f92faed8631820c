/*
 * Takes a WebView, passes it to StaleWhileRevalidateWebViewKt.releaseWebView and returns that
 * call's result. It has no fields.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class WebViewStateLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object webView) {
        return StaleWhileRevalidateWebViewKt.releaseWebView((WebView) webView);
    }
}
