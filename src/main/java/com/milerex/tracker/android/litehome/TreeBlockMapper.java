/*
 * Stateless one-argument function that casts its N0.g_2 argument and returns
 * LiteHomeScreenKt.streakCardDrawWithCache applied to it.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class TreeBlockMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return LiteHomeScreenKt.streakCardDrawWithCache((N0.g_2) value);
    }
}
