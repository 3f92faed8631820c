/*
 * Captures a Context and an H2_2 value when it is built, and on each no-argument invoke hands both
 * to ChallengeLandingScreenKt.onContextAction and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.H2_2;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingContextLambda implements Function0 {

    public final Context context;

    /**
     * Stored as given, so the same instance reaches every call.
     */
    public final H2_2 state;

    public ChallengeLandingContextLambda(Context context, H2_2 state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt.onContextAction(this.context, this.state);
    }
}
