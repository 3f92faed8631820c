/*
 * Stateless single-argument function that casts its input and returns the result of rotateLayer
 * for it.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class HomeScreenStateHandler implements Function1 {
    @Override
    public final Object invoke(Object layer) {
        return LiteHomeScreenKt$LiteHomeScreen$6.rotateLayer((Q0.Q0_2) layer);
    }
}
