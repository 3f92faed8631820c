/*
 * Calls ChallengeLandingScreenKt.shareChallenge with a Context and an h2_2 state captured at
 * construction, each time it is invoked, and returns that result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingContextThunk implements Function0 {
    public final Context context;
    public final e5_2 state;

    public ChallengeLandingContextThunk(Context context, h2_2 state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt.shareChallenge(this.context, this.state);
    }
}
