/*
 * Stores one int index and, when invoked with a Composer and a boxed int, draws durationMarker for
 * that index; a null second argument throws on unboxing.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda for durationMarker
public final class LiteHomeIndexContent implements Function2 {
    public final int index;

    public LiteHomeIndexContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.durationMarker(this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
