/*
 * Has no captured state; each invoke returns the result of
 * SignupLandingScreenKt$SignupLandingScreen$2.emptyAction.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class LandingScreenNoopLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SignupLandingScreenKt$SignupLandingScreen$2.emptyAction();
    }
}
