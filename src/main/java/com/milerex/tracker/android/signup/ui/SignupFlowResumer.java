/*
 * Function0 that keeps a SignupViewModel and a k0_2 value; each invoke forwards them to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$2.navigateToMobileSignup.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupFlowResumer implements Function0 {
    public final SignupViewModel viewModel;
    public final k0_2 backStack;

    public SignupFlowResumer(SignupViewModel signupViewModel, k0_2 navController) {
        this.viewModel = signupViewModel;
        this.backStack = navController;
    }

    /**
     * Returns that static call's result.
     */
    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$2.navigateToMobileSignup(this.viewModel, this.backStack);
    }
}
