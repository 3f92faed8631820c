/*
 * Function0 that stores a SignupViewModel and a k0_2 value; each invoke passes both, view model
 * first, to SignupNavGraphKt$SignupNavGraph$5$1$5$1$10.mobileLoginSelected.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupRouteRefresher implements Function0 {
    public final SignupViewModel viewModel;
    public final k0_2 backStack;

    public SignupRouteRefresher(SignupViewModel signupViewModel, k0_2 navController) {
        this.viewModel = signupViewModel;
        this.backStack = navController;
    }

    /**
     * Returns whatever that call returns.
     */
    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$10.mobileLoginSelected(this.viewModel, this.backStack);
    }
}
