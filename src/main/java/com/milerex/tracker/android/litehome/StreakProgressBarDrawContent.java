/*
 * Stores a modifier and two ints and, given a Composer and a boxed int, redraws through
 * invokeProgressMarker. StreakProgressBarFillContent has the same shape and differs only in
 * calling invokeGiftMarker.
 */
package com.milerex.tracker.android.litehome;

import ui.ComposeModifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda for ProgressMarker
public final class StreakProgressBarDrawContent implements Function2 {
    public final ComposeModifier modifier;
    public final int changed;
    public final int changed2;

    public StreakProgressBarDrawContent(ComposeModifier modifier, int changed, int changed2) {
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StreakProgressBarKt.invokeProgressMarker(this.modifier, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
