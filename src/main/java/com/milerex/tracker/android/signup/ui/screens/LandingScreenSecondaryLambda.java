/*
 * Has no captured state; each invoke returns the result of
 * SignupLandingScreenKt$SignupLandingScreen$2.emptyFallbackAction, a different target from the one
 * LandingScreenNoopLambda calls.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LandingScreenSecondaryLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupLandingScreenKt$SignupLandingScreen$2.emptyFallbackAction();
    }
}
