/*
 * Zero-argument function that runs SignupNavGraphKt.loginOrCheckEmail with the captured view model
 * and state; unlike its sibling thunks, it captures no navController.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;

public final class SignupLoginOrCheckEmailThunk implements Function0 {
    public final SignupViewModel viewModel;

    public final e5_2 state;

    public SignupLoginOrCheckEmailThunk(SignupViewModel signupViewModel, e5_2 mutableState) {
        this.viewModel = signupViewModel;
        this.state = mutableState;
    }

    public final Object invoke() {
        return SignupNavGraphKt.loginOrCheckEmail(viewModel, state);
    }
}
