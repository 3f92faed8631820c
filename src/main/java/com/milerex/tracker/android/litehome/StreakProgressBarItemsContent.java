/*
 * Holds a list, a modifier and two ints so invokeStreakProgressBar can run again when supplied a
 * Composer and a boxed int. StreakProgressBarLabelsContent keeps identical fields but calls
 * invokeStreakProgressBarSecond instead.
 */
package com.milerex.tracker.android.litehome;

import ui.ComposeModifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Composable lambda for StreakProgressBar
public final class StreakProgressBarItemsContent implements Function2 {
    public final List items;
    public final ComposeModifier modifier;
    /**
     * Passed third, between modifier and changed; both are int, so their order must match the call
     * below.
     */
    public final int progress;
    public final int changed;

    public StreakProgressBarItemsContent(List items, ComposeModifier modifier, int progress, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StreakProgressBarKt.invokeStreakProgressBar(this.items, this.modifier, this.progress, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
