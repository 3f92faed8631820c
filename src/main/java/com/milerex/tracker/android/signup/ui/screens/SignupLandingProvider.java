/*
 * Stateless zero-argument callback that returns SignupLandingScreenKt.signupLandingAction's result
 * each time it is invoked.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function0;

public final class SignupLandingProvider implements Function0 {
    @Override 
    public final Object invoke() {
        return SignupLandingScreenKt.signupLandingAction();
    }
}
