/*
 * Zero-argument function that, when run, calls SignupNavGraphKt.clearErrorAndPopFromEmail with the
 * captured view model and navController and returns that call's result.
 */
package com.milerex.tracker.android.signup.ui;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupEmailBackThunk implements Function0 {
    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public SignupEmailBackThunk(SignupViewModel signupViewModel, m0_2 navController) {
        this.viewModel = signupViewModel;
        this.navController = navController;
    }

    public final Object invoke() {
        return SignupNavGraphKt.clearErrorAndPopFromEmail(viewModel, navController);
    }
}
