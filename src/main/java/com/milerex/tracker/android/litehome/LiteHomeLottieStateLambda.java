/*
 * Computes the hero artwork alpha from the captured LottieAnimationState on every call, so the
 * value is recomputed each time rather than fixed at construction.
 */
package com.milerex.tracker.android.litehome;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

// LiteHomeScreen Lambda
public final class LiteHomeLottieStateLambda implements Function0 {

    public final LottieAnimationState animationState;

    public LiteHomeLottieStateLambda(LottieAnimationState lottieAnimationState) {
        this.animationState = lottieAnimationState;
    }

    @Override
    public final Object invoke() {
        return LiteHomeScreenKt.heroArtworkAlpha(this.animationState);
    }
}
