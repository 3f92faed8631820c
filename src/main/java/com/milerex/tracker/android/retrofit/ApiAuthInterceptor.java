/*
 * OkHttp interceptor that delegates to CoroutineApi.Companion.authHeaderInterceptor. The chain
 * must be a g_2, or the cast throws ClassCastException.
 */
package com.milerex.tracker.android.retrofit;

import nl.g_2;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiAuthInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        return CoroutineApi.Companion.authHeaderInterceptor((g_2) chain);
    }
}
