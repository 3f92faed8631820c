/*
 * Keeps one k0_2 value and, on each invocation, hands it to the static navigateToLanding helper,
 * so that step can be passed around as a no-argument callback.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupNavStateProvider implements Function0 {
    public final k0_2 navState;

    public SignupNavStateProvider(k0_2 navState) {
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$9.navigateToLanding(navState);
    }
}
