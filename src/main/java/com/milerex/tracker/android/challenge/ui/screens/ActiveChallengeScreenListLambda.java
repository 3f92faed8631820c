/*
 * Keeps a list and a change mask so a Compose Composer can later call
 * ActiveChallengeScreenKt.restartActiveChallengeList with them, adding the composer and flags it
 * supplies.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class ActiveChallengeScreenListLambda implements kotlin.jvm.functions.Function2 {
    public final java.util.List list;
    public final int changed;

    public ActiveChallengeScreenListLambda(java.util.List list, int changed) {
        this.list = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second argument must be a non-null Integer, because a null would throw when unboxed.
        return ActiveChallengeScreenKt.restartActiveChallengeList(this.list, this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
