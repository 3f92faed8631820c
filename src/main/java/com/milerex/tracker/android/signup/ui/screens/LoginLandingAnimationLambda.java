/*
 * Three-argument content function object that captures a Lottie animation state, the signup
 * strings, an action and a Lottie composition result. On each invoke it forwards them, plus the
 * padding, Composer and change flags, to LoginLandingScreenKt.buildLogoAndFooter.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.milerex.tracker.android.signup.ui.SignupStringsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class LoginLandingAnimationLambda implements Function3 {
    public final LottieAnimationState animationState;
    public final SignupStringsUiState strings;
    public final Function0 action;
    public final LottieCompositionResult compositionResult;

    public LoginLandingAnimationLambda(LottieAnimationState animationState, SignupStringsUiState strings, Function0 action, LottieCompositionResult compositionResult) {
        this.animationState = animationState;
        this.strings = strings;
        this.action = action;
        this.compositionResult = compositionResult;
    }

    @Override 
    public final Object invoke(Object padding, Object composer, Object changed) {
        // The argument order is padding, Composer, change flags; the casts throw
        // ClassCastException if a caller supplies the arguments in another order or with other
        // types.
        EventSheetHost innerPadding = (EventSheetHost) padding;
        Composer c = (Composer) composer;
        int intValue = (Integer) changed;
        return LoginLandingScreenKt.buildLogoAndFooter(this.animationState, this.strings, this.action, this.compositionResult, innerPadding, c, intValue);
    }
}
