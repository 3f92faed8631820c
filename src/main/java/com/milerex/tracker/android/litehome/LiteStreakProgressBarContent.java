/*
 * Composable callback that draws the full streak progress bar for a captured goal list and
 * modifier. It matches the streak bar-with-defaults callback except for the static function it
 * calls.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LiteStreakProgressBarContent implements Function2 {
    public final List goals;
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final int changedFlags;

    /**
     * The ints come first in the constructor but last among the stored values in the render call.
     */
    public LiteStreakProgressBarContent(int n, int n2, androidx.compose.ui.i_2 modifier, List list) {
        this.goals = list;
        this.modifier = modifier;
        this.changed = n;
        this.changedFlags = n2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return StreakProgressBarKt.renderStreakProgressBar(this.modifier, this.goals, this.changed, this.changedFlags, composer2, n);
    }
}
