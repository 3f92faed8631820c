/*
 * Composable callback that draws the gift marker of the streak progress bar. It passes a captured
 * modifier and progress value, followed by a stored int and the runtime Composer and int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteStreakCounterContent implements Function2 {
    public final androidx.compose.ui.i_2 modifier;
    public final int progress;
    public final int changedFlags;

    public LiteStreakCounterContent(androidx.compose.ui.i_2 modifier, int n, int n2) {
        this.modifier = modifier;
        // Passed unchanged as the marker's second argument.
        this.progress = n;
        this.changedFlags = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return StreakProgressBarKt.renderGiftMarker(this.modifier, this.progress, this.changedFlags, composer2, n);
    }
}
