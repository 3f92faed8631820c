/*
 * Recomposition lambda that redraws the tree streak from the stored streak object and captured
 * int. It adds the Composer and the int Compose supplies.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteTreeStreakFunction implements Function2 {
    public final LiteTreeStreak streak;

    public final int changed;

    public LiteTreeStreakFunction(LiteTreeStreak liteTreeStreak, int i) {
        this.streak = liteTreeStreak;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.recomposeTreeStreak(this.streak, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
