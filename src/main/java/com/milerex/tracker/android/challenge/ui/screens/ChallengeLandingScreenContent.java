/*
 * Keeps a ChallengeDetail and an int mask, and each invoke hands them, with the given Composer and
 * the unboxed Integer flags, to ChallengeLandingScreenKt.renderSchedule.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingScreenContent implements Function2 {
    public final int changed;
    public final ChallengeDetail detail;

    public ChallengeLandingScreenContent(ChallengeDetail detail, int changed) {
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Unboxing a null flags argument throws NullPointerException.
        return ChallengeLandingScreenKt.renderSchedule(this.detail, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
