/*
 * Composable callback that shows the expanded streak statistics for a captured streak. It differs
 * from the streak card callback only in the static function it calls.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardStreak;

import kotlin.jvm.functions.Function2;

public final class LiteHomeStreakSection implements Function2 {
    public final LiteDashboardStreak streak;
    /**
     * Passed through before the runtime Composer and int, and never changed here.
     */
    public final int changed;

    public LiteHomeStreakSection(LiteDashboardStreak liteDashboardStreak, int n) {
        this.streak = liteDashboardStreak;
        this.changed = n;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer)composer;
        int n = (Integer)obj;
        return LiteHomeScreenKt.ExpandedStreakStatsEntry(this.streak, this.changed, composer2, n);
    }
}
