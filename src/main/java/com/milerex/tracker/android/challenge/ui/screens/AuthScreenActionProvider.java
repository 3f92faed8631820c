/*
 * Packages an AppViewModel and two a1_2 values into a no-argument function. On invoke it passes
 * them to AuthScreenKt.authAction in the order view model, emailState, passwordState, and returns
 * that call's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.a1_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class AuthScreenActionProvider implements Function0 {
    public final AppViewModel viewModel;
    public final a1_2 emailState;
    public final a1_2 passwordState;



    public AuthScreenActionProvider(AppViewModel viewModel, a1_2 emailState, a1_2 passwordState) {
        this.viewModel = viewModel;
        this.emailState = emailState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        return AuthScreenKt.authAction(this.viewModel, this.emailState, this.passwordState);
    }
}
