/*
 * Stateless one-argument function that casts its receiver to J_2 and hands it to
 * ChallengeLandingScreenKt.applyBackButtonSemantics.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class LandingStepHandler implements Function1 {
    public LandingStepHandler() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return ChallengeLandingScreenKt.applyBackButtonSemantics((J_2) receiver);
    }
}
