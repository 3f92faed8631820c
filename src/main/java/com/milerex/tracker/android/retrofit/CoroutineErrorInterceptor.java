/*
 * Stateless chain hook whose intercept hands the chain unchanged to
 * CoroutineApi.Companion.interceptor1 and returns that result.
 */
package com.milerex.tracker.android.retrofit;

import Jc.B_2;
import Jc.I_2;

public final class CoroutineErrorInterceptor implements B_2 {
    public CoroutineErrorInterceptor() {
    }

    @Override
    public I_2 intercept(B_2.a_2 chain) {
        return CoroutineApi.Companion.interceptor1(chain);
    }
}
