/*
 * Holds a Lottie animation state, its composition result, the signup strings and a next-click
 * callback. As a three-argument function it passes them to
 * SignupLandingScreenKt.signupLandingAnimation, followed by the scope, composer and flags.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.milerex.tracker.android.signup.ui.SignupStringsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import host.EventSheetHost;

// Scoped content lambda that forwards the Lottie animation state to the signup landing composable.
public final class SignupLandingAnimationLambda implements Function3 {
    public final LottieAnimationState animationState;
    public final SignupStringsUiState strings;
    public final Function0 onNextClick;
    public final LottieCompositionResult compositionResult;

    public SignupLandingAnimationLambda(LottieAnimationState animationState, SignupStringsUiState strings, Function0 onNextClick, LottieCompositionResult compositionResult) {
        this.animationState = animationState;
        this.strings = strings;
        this.onNextClick = onNextClick;
        this.compositionResult = compositionResult;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The argument order places animationState first and compositionResult last, with the
        // strings and the callback between them. The scope must be an EventSheetHost and the flags
        // an Integer, or the casts throw ClassCastException.
        return SignupLandingScreenKt.signupLandingAnimation(animationState, strings, onNextClick, compositionResult, (EventSheetHost) scope, (Composer) composer, (Integer) flags);
    }
}
