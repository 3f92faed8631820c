/*
 * Composable callback that renders the streak card for a captured dashboard streak. It passes the
 * stored int first, then the Composer and int it receives at call time.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardStreak;

import kotlin.jvm.functions.Function2;

public final class LiteHomeStreakContent implements Function2 {
    public final LiteDashboardStreak streak;
    public final int changed;

    public LiteHomeStreakContent(LiteDashboardStreak liteDashboardStreak, int i) {
        this.streak = liteDashboardStreak;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        // A null second argument fails on unboxing with NullPointerException.
        int n = (Integer)obj;
        return LiteHomeScreenKt.streakCard(this.streak, this.changed, composer2, n);
    }
}
