/*
 * One-argument function that unboxes an Integer index and returns
 * CoroutineApi.Companion.formatBodyParam for that index of the captured q_2. A non-Integer
 * argument throws ClassCastException, and a null one throws NullPointerException.
 */
package com.milerex.tracker.android.retrofit;

import kotlin.jvm.functions.Function1;

import okhttp3.q_2;

public final class ResponseIndexMapper implements Function1 {

    public final q_2 source;

    public ResponseIndexMapper(q_2 source) {
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoroutineApi.Companion.formatBodyParam(this.source, ((Integer) obj).intValue());
    }
}
