/*
 * Loading step for the web view. Given a WebView, it calls
 * StaleWhileRevalidateWebViewKt.loadHtmlIntoWebView with the captured source string and two h2_2
 * holders. The holders are captured by reference, so every invocation works on the same two
 * objects that the creator passed in.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import android.webkit.WebView;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function1;

public final class WebViewLoadLambda implements Function1 {
    public final String source;
    public final h2_2 primaryState;
    public final h2_2 secondaryState;

    public WebViewLoadLambda(String source, h2_2 primaryState, h2_2 secondaryState) {
        this.source = source;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object webView) {
        // A null or non-WebView argument is passed through or rejected by the cast before loading
        // starts.
        return StaleWhileRevalidateWebViewKt.loadHtmlIntoWebView(this.source, this.primaryState, this.secondaryState, (WebView) webView);
    }
}
