/*
 * Wraps a Lottie animation state in a no-argument callback that asks a static helper for a
 * progress value for that state, each time it is called.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class LoginLandingAnimationAction implements Function0 {
    /**
     * Captured once at construction; every invoke reads through this same state object, so it sees
     * the animation's current values.
     */
    public final LottieAnimationState animationState;

    public LoginLandingAnimationAction(LottieAnimationState animationState) {
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        return LoginLandingScreenKt$LoginLandingScreen$1.animationProgress(this.animationState);
    }
}
