/*
 * Stateless two-argument function that casts its arguments to Composer and Integer and returns the
 * result of ComposableSingletons$ChallengeLandingScreenKt.challengeTitle.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingSingletonLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ChallengeLandingScreenKt.challengeTitle((Composer) obj, (Integer) obj2);
    }
}
