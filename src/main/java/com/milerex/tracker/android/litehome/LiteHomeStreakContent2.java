/*
 * Redraws streakCard for one fixed LiteDashboardStreak and int whenever it is called with a
 * Composer and a boxed int. Both captured values are final, so every call draws from the same
 * streak object, and showing different data needs a new instance.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteDashboardStreak;

import kotlin.jvm.functions.Function2;

// Composable lambda for streakCard
public final class LiteHomeStreakContent2 implements Function2 {
    public final LiteDashboardStreak streak;
    public final int changed;

    public LiteHomeStreakContent2(LiteDashboardStreak streak, int changed) {
        this.streak = streak;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.streakCard(this.streak, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
