/*
 * Sends each OkHttp call through PostRetrofit.handleRequest and returns its response. The chain is
 * cast to g_2, so any other chain type throws ClassCastException.
 */
package com.milerex.tracker.android.webservices;

import nl.g_2;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RetrofitRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        return PostRetrofit.handleRequest((g_2) chain);
    }
}
