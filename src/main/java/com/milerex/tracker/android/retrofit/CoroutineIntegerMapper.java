/*
 * Function1 adapter that casts its argument to Integer and passes it with the stored delegate to
 * CoroutineApi.Companion.formatBodyParam. A non-Integer argument throws ClassCastException.
 */
package com.milerex.tracker.android.retrofit;

import Jc.H_2;

import kotlin.jvm.functions.Function1;

public final class CoroutineIntegerMapper implements Function1 {
    public final H_2 delegate;

    public CoroutineIntegerMapper(H_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object value) {
        return CoroutineApi.Companion.formatBodyParam(this.delegate, (Integer) value);
    }
}
