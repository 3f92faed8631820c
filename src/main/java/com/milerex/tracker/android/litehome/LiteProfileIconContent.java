/*
 * Composable callback that draws the share-card skeleton from a captured a1_2 value and a stored
 * int, followed by the Composer and unboxed int given at each call.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteProfileIconContent implements Function2 {
    public final androidx.compose.ui.graphics.a1_2 icon;
    public final int changed;

    public LiteProfileIconContent(androidx.compose.ui.graphics.a1_2 shimmerBrush, int n) {
        this.icon = shimmerBrush;
        this.changed = n;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        // Invoking with a first argument that is not a Composer fails the cast.
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteProfileScreenKt.shareBlissCardSkeleton(this.icon, this.changed, composer2, n);
    }
}
