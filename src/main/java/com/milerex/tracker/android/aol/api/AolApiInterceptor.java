/*
 * Delegates each OkHttp request to the interceptor that AolCoroutineApi's companion returns, which
 * it looks up on every call.
 */
package com.milerex.tracker.android.aol.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AolApiInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return AolCoroutineApi.Companion.getInterceptor().intercept(chain);
    }
}
