/*
 * Composable callback that draws the progress marker of the streak bar. It has the same fields as
 * the gift marker callback and differs only in the static function it calls.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteStreakIndicatorContent implements Function2 {
    public final androidx.compose.ui.i_2 modifier;
    public final int progress;
    public final int changedFlags;

    public LiteStreakIndicatorContent(androidx.compose.ui.i_2 modifier, int n, int n2) {
        this.modifier = modifier;
        this.progress = n;
        this.changedFlags = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        // Arguments go in this order: modifier, progress, stored int, Composer, unboxed int.
        return StreakProgressBarKt.renderProgressMarker(this.modifier, this.progress, this.changedFlags, composer2, n);
    }
}
