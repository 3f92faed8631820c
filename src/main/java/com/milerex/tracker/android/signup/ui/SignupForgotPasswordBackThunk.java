/*
 * Zero-argument function that, when run, calls SignupNavGraphKt.clearErrorAndPopFromForgotPassword
 * with the captured view model and navController and returns that call's result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupForgotPasswordBackThunk implements Function0 {
    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public SignupForgotPasswordBackThunk(SignupViewModel signupViewModel, m0_2 navController) {
        this.viewModel = signupViewModel;
        this.navController = navController;
    }

    public final Object invoke() {
        return SignupNavGraphKt.clearErrorAndPopFromForgotPassword(viewModel, navController);
    }
}
