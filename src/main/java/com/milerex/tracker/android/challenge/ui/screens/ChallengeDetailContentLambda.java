/*
 * Holds a ChallengeDetail and an int. When it is called with a Composer and an Integer, it
 * forwards all four values to ChallengeLandingScreenKt.challengeDetailContent and returns that
 * method's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail;

import kotlin.jvm.functions.Function2;

public final class ChallengeDetailContentLambda implements Function2 {

    public final ChallengeDetail detail;

    public final int changed;

    public ChallengeDetailContentLambda(ChallengeDetail detail, int changed) {
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException when a non-null argument has any other type.
        return ChallengeLandingScreenKt.challengeDetailContent(this.detail, this.changed, (Composer) obj, (Integer) obj2);
    }
}
