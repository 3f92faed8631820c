/*
 * Hands each chain to AolCoroutineApi.Companion.intercept and returns that result unchanged,
 * keeping no state of its own.
 */
package com.milerex.tracker.android.aol.api;

import Jc.B_2;
import Jc.I_2;

public final class CoroutineApiInterceptor implements B_2 {
    @Override
    public final I_2 intercept(B_2.a_2 chain) {
        return AolCoroutineApi.Companion.intercept(chain);
    }
}
