/*
 * Zero-argument function that defers SignupNavGraphKt.trackForgotPasswordAndNavigateFromLanding
 * with the captured view model, navController and state.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupStateThunk implements Function0 {
    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public final e5_2 state;

    public SignupStateThunk(SignupViewModel signupViewModel, m0_2 navController, e5_2 mutableState) {
        this.viewModel = signupViewModel;
        this.navController = navController;
        this.state = mutableState;
    }

    public final Object invoke() {
        // Each run repeats the call with the same three captured objects and returns its result
        // unchanged.
        return SignupNavGraphKt.trackForgotPasswordAndNavigateFromLanding(viewModel, navController, state);
    }
}
