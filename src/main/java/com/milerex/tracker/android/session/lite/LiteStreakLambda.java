/*
 * Function2 that passes a captured LiteTreeStreak and int, then the Composer and Integer it
 * receives, to LiteSessionConfirmationScreenKt.replayTreeStreakSection.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LiteStreakLambda implements Function2 {
    public final LiteTreeStreak streak;
    public final int changed;

    public LiteStreakLambda(LiteTreeStreak liteTreeStreak, int i) {
        this.streak = liteTreeStreak;
        this.changed = i;
    }

    /**
     * A first argument that is not a Composer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSessionConfirmationScreenKt.replayTreeStreakSection(this.streak, this.changed, (Composer) obj, ((java.lang.Integer) obj2));
    }
}
