/*
 * Captures a LottieAnimationState and reads its progress only when invoked. The float is boxed
 * with Float.valueOf so it can be returned as Object.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class WelcomeAnimationLambda implements Function0 {
    public final LottieAnimationState animationState;

    public WelcomeAnimationLambda(LottieAnimationState lottieAnimationState) {
        this.animationState = lottieAnimationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(this.animationState.getProgress());
    }
}
