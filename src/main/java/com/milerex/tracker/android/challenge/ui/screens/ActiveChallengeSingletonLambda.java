/*
 * Stateless two-argument function that casts its arguments to Composer and Integer and returns
 * whatever ComposableSingletons$ActiveChallengeScreenKt.headerTitle returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActiveChallengeSingletonLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$ActiveChallengeScreenKt.headerTitle((Composer) obj, (Integer) obj2);
    }
}
