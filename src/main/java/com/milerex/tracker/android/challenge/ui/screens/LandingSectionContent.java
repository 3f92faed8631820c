/*
 * Stores a callback and an int, and on each invoke forwards them with the Composer and flags to
 * ChallengeLandingScreenKt.challengeSkeletonEntry.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingSectionContent implements Function2 {
    /**
     * Passed on to challengeSkeletonEntry and never called in this class.
     */
    public final Function0 callback;
    public final int changed;

    public LandingSectionContent(Function0 callback, int changed) {
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ChallengeLandingScreenKt.challengeSkeletonEntry(this.callback, this.changed, (Composer) composer, (Integer) flags);
    }
}
