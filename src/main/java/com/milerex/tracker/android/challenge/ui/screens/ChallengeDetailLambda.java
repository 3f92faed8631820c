/*
 * Calls ChallengeLandingScreenKt.renderHero with the ChallengeDetail and changed value captured at
 * construction, plus the Composer and unboxed int passed at invoke; the captured values stay the
 * same across repeated calls.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail;

import kotlin.jvm.functions.Function2;

/** Lambda-wrapper composable invoking [renderHero]. */
public final class ChallengeDetailLambda implements Function2 {
    public final ChallengeDetail detail;
    public final int changed;

    public ChallengeDetailLambda(ChallengeDetail detail, int changed) {
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p12, Object p2) {
        return ChallengeLandingScreenKt.renderHero(this.detail, this.changed, (Composer) p12, ((Integer) p2).intValue());
    }
}
