/*
 * Captures a list, a modifier and two ints and replays them into invokeStreakProgressBarSecond
 * whenever it is called with a Composer and a boxed int. It matches StreakProgressBarItemsContent
 * field for field, so the only visible difference is which progress-bar function runs.
 */
package com.milerex.tracker.android.litehome;

import ui.ComposeModifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Composable lambda for StreakProgressBar
public final class StreakProgressBarLabelsContent implements Function2 {
    public final List items;
    public final ComposeModifier modifier;
    public final int progress;
    public final int changed;

    public StreakProgressBarLabelsContent(List items, ComposeModifier modifier, int progress, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws NullPointerException on unboxing.
        return StreakProgressBarKt.invokeStreakProgressBarSecond(this.items, this.modifier, this.progress, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
