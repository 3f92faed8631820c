/*
 * Composable callback that draws a shimmer block from a captured brush, a modifier, a w2_2 shape
 * value and two ints. The Composer and int it receives when run follow them.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteShimmerContent implements Function2 {
    public final androidx.compose.ui.graphics.a1_2 brush;
    public final androidx.compose.ui.i_2 modifier;
    public final androidx.compose.ui.graphics.w2_2 shape;
    public final int width;
    public final int height;

    /**
     * The five values are stored once and reused unchanged on every call of this callback.
     */
    public LiteShimmerContent(androidx.compose.ui.graphics.a1_2 brush, androidx.compose.ui.i_2 modifier, androidx.compose.ui.graphics.w2_2 shape, int n, int n2) {
        this.brush = brush;
        this.modifier = modifier;
        this.shape = shape;
        this.width = n;
        this.height = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteShimmerKt.invokeShimmerBlock(this.brush, this.modifier, this.shape, this.width, this.height, composer2, n);
    }
}
