/*
 * Composable callback that draws a stat tile skeleton from a captured a1_2 value, a modifier and
 * two ints. The Composer and int given at call time follow them.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteProfileShimmerContent implements Function2 {
    public final androidx.compose.ui.graphics.a1_2 icon;
    public final androidx.compose.ui.i_2 modifier;
    /**
     * Width and height are passed in constructor order to the third and fourth argument slots of
     * the skeleton call.
     */
    public final int width;
    public final int height;

    public LiteProfileShimmerContent(androidx.compose.ui.graphics.a1_2 brush, androidx.compose.ui.i_2 modifier, int n, int n2) {
        this.icon = brush;
        this.modifier = modifier;
        this.width = n;
        this.height = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteProfileScreenKt.statTileSkeleton(this.icon, this.modifier, this.width, this.height, composer2, n);
    }
}
