/*
 * Captures a LottieAnimationState but reads nothing at construction. Only invoke calls
 * SignupLandingScreenKt$SignupLandingScreen$1.getLottieProgress with it and returns the result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class LandingAnimationStateLambda implements Function0 {
    public final LottieAnimationState animationState;

    public LandingAnimationStateLambda(LottieAnimationState lottieAnimationState) {
        this.animationState = lottieAnimationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupLandingScreenKt$SignupLandingScreen$1.getLottieProgress(this.animationState);
    }
}
