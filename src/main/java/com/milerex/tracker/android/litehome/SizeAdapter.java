/*
 * Holds a float and forwards it, with the incoming S0.c value, to
 * LiteHomeScreenKt.fadeBottomDrawContent.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class SizeAdapter implements Function1 {
    public final float size;

    public SizeAdapter(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object value) {
        return LiteHomeScreenKt.fadeBottomDrawContent(this.size, (S0.c) value);
    }
}
