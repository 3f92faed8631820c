/*
 * Zero-argument action that calls RegisteredScreenKt.invokeNavigateBackFromRegistered with the
 * captured AppViewModel and returns whatever that call returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class RegisteredScreenAction implements Function0 {
    public final AppViewModel viewModel;

    public RegisteredScreenAction(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return RegisteredScreenKt.invokeNavigateBackFromRegistered(this.viewModel);
    }
}
