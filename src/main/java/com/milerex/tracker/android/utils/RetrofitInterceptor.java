/*
 * OkHttp interceptor that hands each chain to GetRetrofit.intercept and returns its response.
 */
package com.milerex.tracker.android.utils;

public final class RetrofitInterceptor implements okhttp3.Interceptor {
    @Override // okhttp3.Interceptor
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        // If OkHttp passes any other Chain implementation, this cast throws ClassCastException.
        return GetRetrofit.intercept((httpchain.InterceptorChain) chain);
    }
}
