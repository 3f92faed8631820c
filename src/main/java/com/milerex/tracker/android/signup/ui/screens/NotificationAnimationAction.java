/*
 * Wraps a Lottie animation state in a no-argument callback that returns a static helper's progress
 * value for it each time it is called.
 */
package com.milerex.tracker.android.signup.ui.screens;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class NotificationAnimationAction implements Function0 {
    /**
     * The same state object is read on every invoke, so the callback reflects the animation's
     * current values rather than those at construction.
     */
    public final LottieAnimationState animationState;

    public NotificationAnimationAction(LottieAnimationState animationState) {
        this.animationState = animationState;
    }

    @Override
    public final Object invoke() {
        return NotificationScreenKt.animationProgress(this.animationState);
    }
}
