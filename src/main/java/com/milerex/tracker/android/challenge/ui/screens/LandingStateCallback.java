/*
 * A one-argument function bound to an H2_2 value. Each call casts its input to ChallengeListItem
 * and returns ChallengeLandingScreenKt.drawHeroMandala for the pair.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.H2_2;

import kotlin.jvm.functions.Function1;

import listing.ChallengeListItem;

public final class LandingStateCallback implements Function1 {

    public final H2_2 state;

    public LandingStateCallback(H2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        return ChallengeLandingScreenKt.drawHeroMandala(this.state, (ChallengeListItem) obj);
    }
}
