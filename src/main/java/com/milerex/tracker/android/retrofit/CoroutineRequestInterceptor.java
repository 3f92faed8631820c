/*
 * Stateless chain hook whose intercept hands the chain unchanged to
 * CoroutineApi.Companion.interceptor and returns that result.
 */
package com.milerex.tracker.android.retrofit;

import Jc.B_2;
import Jc.I_2;

public final class CoroutineRequestInterceptor implements B_2 {
    public CoroutineRequestInterceptor() {
    }

    @Override
    public I_2 intercept(B_2.a_2 chain) {
        return CoroutineApi.Companion.interceptor(chain);
    }
}
