package com.milerex.tracker.android.aol.api;

import nl.g_2;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class AolApiInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Assumes every chain is a g_2; any other Chain type throws ClassCastException.
        return AolCoroutineApi.Companion.intercept((g_2) chain);
    }
}
