/*
 * Drawing callback that captures one float. For each draw scope it receives, it calls the static
 * bottom-fade drawer with that float and the scope.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class LiteHomeScrollHandler implements Function1 {
    public final float padding;

    public LiteHomeScrollHandler(float f) {
        this.padding = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        y0.c drawScope = (y0.c)object;
        return LiteHomeScreenKt.drawFadeBottom(this.padding, drawScope);
    }
}
