/*
 * A stateless three-argument adapter that casts its inputs to the expected layout types and hands
 * them to measureDurationRow, returning that method's result.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function3;

public final class LiteHomeLayoutFunction implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return LiteHomeScreenKt.measureDurationRow((androidx.compose.ui.layout.f1_2) obj, (androidx.compose.ui.layout.c1_2) obj2, (z1.b_2) obj3);
    }
}
