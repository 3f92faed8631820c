/*
 * Keeps three float measurements, a modifier and two ints so that heroArtwork can run again with
 * the same inputs whenever a Composer and a boxed int are supplied.
 */
package com.milerex.tracker.android.litehome;

import ui.ComposeModifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda for heroArtwork
public final class LiteHomeFloatContent implements Function2 {
    public final float startWidth;
    public final float endWidth;
    /**
     * startWidth, endWidth and spacing are all float, so a swap in the constructor call compiles
     * yet silently passes the wrong sizes.
     */
    public final float spacing;
    public final ComposeModifier modifier;
    public final int changed;
    public final int changed2;

    public LiteHomeFloatContent(float startWidth, float endWidth, float spacing, ComposeModifier modifier, int changed, int changed2) {
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.spacing = spacing;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the second argument throws NullPointerException if it is null.
        return LiteHomeScreenKt.heroArtwork(this.startWidth, this.endWidth, this.spacing, this.modifier, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
