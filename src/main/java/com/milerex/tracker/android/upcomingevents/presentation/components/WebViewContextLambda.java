/*
 * Factory function that takes an Android Context and returns whatever
 * StaleWhileRevalidateWebViewKt.createWebView builds from it. It keeps no state between calls.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class WebViewContextLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object context) {
        return StaleWhileRevalidateWebViewKt.createWebView((Context) context);
    }
}
