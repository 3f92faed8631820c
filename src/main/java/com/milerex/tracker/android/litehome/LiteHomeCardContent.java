/*
 * Composable callback that captures three float paddings, a modifier and two ints. It calls the
 * hero artwork entry with them plus the Composer and int supplied on each invocation.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteHomeCardContent implements Function2 {
    public final float topPadding;
    public final float startPadding;
    public final float endPadding;
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int changedFlags;

    /**
     * The three floats are stored in the order given and forwarded in that same order. Swapping
     * arguments at a call site would silently move the paddings.
     */
    public LiteHomeCardContent(float topPadding, float startPadding, float endPadding, androidx.compose.ui.i_2 modifier, int n, int n2) {
        this.topPadding = topPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.modifier = modifier;
        this.changed = n;
        this.changedFlags = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteHomeScreenKt.HeroArtworkEntry(this.topPadding, this.startPadding, this.endPadding, this.modifier, this.changed, this.changedFlags, composer2, n);
    }
}
