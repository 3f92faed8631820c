/*
 * Wraps one captured int as a Function2 of a Composer and an int, passing the captured value first
 * to durationMarker and the int from invoke last.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteHomeScreenFunction implements Function2 {
    public final int value;

    public LiteHomeScreenFunction(int i) {
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return LiteHomeScreenKt.durationMarker(this.value, composer, intValue);
    }
}
