/*
 * Zero-argument callback over one captured state object. Kind 0 casts it to a Lottie animation
 * state for SignupLandingScreenKt.animationProgress, and any other kind casts it to h2_2 for
 * DropdownFieldUIKt.n.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.e5_2;
import androidx.compose.runtime.h2_2;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;

import kotlin.jvm.functions.Function0;

public final class SignupLandingOrDropdownLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final e5_2 state;

    /**
     * The constructor takes state before kind; the object must fit the cast that kind selects, or
     * invoke throws ClassCastException.
     */
    public SignupLandingOrDropdownLambda(e5_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SignupLandingScreenKt.animationProgress((LottieAnimationState) this.state);
            default:
                return DropdownFieldUIKt.n((h2_2) this.state);
        }
    }
}
