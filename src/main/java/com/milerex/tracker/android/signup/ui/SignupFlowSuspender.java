/*
 * Function0 that stores one k0_2 value and passes it to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$2.navigateToLoginLanding on every invoke.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupFlowSuspender implements Function0 {
    public final k0_2 backStack;

    public SignupFlowSuspender(k0_2 navController) {
        this.backStack = navController;
    }

    /**
     * Returns that call's result.
     */
    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$2.navigateToLoginLanding(this.backStack);
    }
}
