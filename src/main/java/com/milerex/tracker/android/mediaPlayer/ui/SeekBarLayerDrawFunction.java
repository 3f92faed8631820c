/*
 * Stores three colors, a shadow size in pixels and a radius, and acts as a one-argument function
 * that passes them to SessionScreenKt.drawSeekBarLayer. The function's single argument is cast to
 * y0.e_2 and given to the delegate last.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class SeekBarLayerDrawFunction
        implements Function1 {
    public final float $ctaShadowPx;
    public final long $color;
    public final long $progressColor;
    public final long $progressBackgroundColor;
    public final float $radius;

    /**
     * The constructor takes the colors first and ctaShadowPx fourth, but invoke passes ctaShadowPx
     * first. Reordering either side without the other would put a float into a long slot, or the
     * values into the wrong meanings.
     */
    public SeekBarLayerDrawFunction(long color, long progressColor, long progressBackgroundColor, float ctaShadowPx, float radius) {
        this.$ctaShadowPx = ctaShadowPx;
        this.$color = color;
        this.$progressColor = progressColor;
        this.$progressBackgroundColor = progressBackgroundColor;
        this.$radius = radius;
    }

    @Override
    public final Object invoke(Object object) {
        return SessionScreenKt.drawSeekBarLayer(this.$ctaShadowPx, this.$color, this.$progressColor, this.$progressBackgroundColor, this.$radius, (y0.e_2)object);
    }
}
