/*
 * Function1 that passes each Map.Entry to AolCoroutineApi.Companion.encodeEntry and returns its
 * result; any other argument type fails the cast.
 */
package com.milerex.tracker.android.aol.api;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ApiEntryMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return AolCoroutineApi.Companion.encodeEntry((Map.Entry) value);
    }
}
