/*
 * Function0 that keeps a SignupViewModel and a k0_2 value and passes both to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.mobileSignInSelected when invoked.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupStateLoader implements Function0 {
    public final SignupViewModel viewModel;
    public final k0_2 backStack;

    public SignupStateLoader(SignupViewModel signupViewModel, k0_2 navController) {
        this.viewModel = signupViewModel;
        this.backStack = navController;
    }

    /**
     * Returns that call's result unchanged.
     */
    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$1.mobileSignInSelected(this.viewModel, this.backStack);
    }
}
