/*
 * Stateless one-argument function that casts its receiver to J_2 and passes it to
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2$2$1.setBackSemantics.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class LandingItemHandler implements Function1 {
    public LandingItemHandler() {
    }

    @Override
    public final Object invoke(Object receiver) {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2$2$1.setBackSemantics((J_2) receiver);
    }
}
