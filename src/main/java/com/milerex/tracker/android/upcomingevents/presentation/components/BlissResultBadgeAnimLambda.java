/*
 * Draw callback that passes a captured animation object, a long color value and a stroke width to
 * BlissResultBadgeKt.drawPulseRingFrame, together with the draw scope given at each call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.components;

import kotlin.jvm.functions.Function1;

public final class BlissResultBadgeAnimLambda implements Function1 {
    public final androidx.compose.animation.core.c animation;
    public final long color;
    public final float strokeWidth;

    /**
     * The three values are stored as given and go unchanged to every frame; nothing here reads or
     * checks them.
     */
    public BlissResultBadgeAnimLambda(androidx.compose.animation.core.c animation, long color, float strokeWidth) {
        this.animation = animation;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        return BlissResultBadgeKt.drawPulseRingFrame(this.animation, this.color, this.strokeWidth, (y0.e_2) drawScope);
    }
}
