/*
 * One-argument function that unboxes an Integer index and returns
 * CoroutineApi.Companion.formatQueryParam for that index of the captured u_2. A non-Integer
 * argument throws ClassCastException, and a null one throws NullPointerException.
 */
package com.milerex.tracker.android.retrofit;

import kotlin.jvm.functions.Function1;

import okhttp3.u_2;

public final class RequestIndexMapper implements Function1 {

    public final u_2 source;

    public RequestIndexMapper(u_2 source) {
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CoroutineApi.Companion.formatQueryParam(this.source, ((Integer) obj).intValue());
    }
}
