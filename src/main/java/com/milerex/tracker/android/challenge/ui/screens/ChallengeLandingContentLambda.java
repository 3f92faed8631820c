/*
 * Holds a ChallengeDetail and an int flag value, and invoking it with a Composer and an Integer
 * forwards all four to ChallengeLandingScreenKt.challengeLandingContent.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.ChallengeDetail;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingContentLambda implements Function2 {

    public final ChallengeDetail detail;

    public final int changed;

    public ChallengeLandingContentLambda(ChallengeDetail detail, int changed) {
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured fields go first and the call-time arguments last.
        return ChallengeLandingScreenKt.challengeLandingContent(this.detail, this.changed, (Composer) obj, (Integer) obj2);
    }
}
