/*
 * Zero-argument function that defers SignupNavGraphKt.toggleInlinePasswordOrBack with the captured
 * view model, navController, onClick callback and state.
 */
package com.milerex.tracker.android.signup.ui;

import androidx.compose.runtime.e5_2;

import kotlin.jvm.functions.Function0;

import y5.m0_2;

public final class SignupViewModelThunk implements Function0 {
    public final SignupViewModel viewModel;

    public final m0_2 navController;

    public final Function0 onClick;

    public final e5_2 state;

    public SignupViewModelThunk(SignupViewModel viewModel, m0_2 navController, Function0 function0, e5_2 mutableState) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onClick = function0;
        this.state = mutableState;
    }

    public final Object invoke() {
        // The captured onClick is passed along rather than called here, so whether it runs is
        // decided by the called method.
        return SignupNavGraphKt.toggleInlinePasswordOrBack(viewModel, navController, onClick, state);
    }
}
