/*
 * Stateless zero-argument function that returns the result of
 * LiteProfileScreenKt.invokeProfileRetryNoOp on each call.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class ProfileHeaderLoader implements Function0 {
    @Override
    public final Object invoke() {
        return LiteProfileScreenKt.invokeProfileRetryNoOp();
    }
}
