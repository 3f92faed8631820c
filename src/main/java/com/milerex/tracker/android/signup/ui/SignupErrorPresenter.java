/*
 * Function0 that captures a SignupViewModel, a k0_2 value and another Function0, and on invoke
 * passes all three, in that order, to
 * SignupNavGraphKt$SignupNavGraph$5$1$5$1$9.clearErrorAndGoBack.
 */
package com.milerex.tracker.android.signup.ui;

import f4.k0_2;

import kotlin.jvm.functions.Function0;

public final class SignupErrorPresenter implements Function0 {
    public final SignupViewModel viewModel;
    public final k0_2 backStack;
    /**
     * Only stored and forwarded; this class never calls it itself.
     */
    public final Function0 function;

    public SignupErrorPresenter(SignupViewModel signupViewModel, k0_2 navController, Function0 function0) {
        this.viewModel = signupViewModel;
        this.backStack = navController;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        return SignupNavGraphKt$SignupNavGraph$5$1$5$1$9.clearErrorAndGoBack(this.viewModel, this.backStack, this.function);
    }
}
