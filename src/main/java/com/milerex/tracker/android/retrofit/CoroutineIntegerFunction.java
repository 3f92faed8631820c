/*
 * Function1 adapter that casts its argument to Integer and passes it with the stored delegate to
 * CoroutineApi.Companion.formatQueryParam. A non-Integer argument throws ClassCastException.
 */
package com.milerex.tracker.android.retrofit;

import Jc.A_2;

import kotlin.jvm.functions.Function1;

public final class CoroutineIntegerFunction implements Function1 {
    public final A_2 delegate;

    public CoroutineIntegerFunction(A_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object value) {
        return CoroutineApi.Companion.formatQueryParam(this.delegate, (Integer) value);
    }
}
