/*
 * Binds one AppViewModel into a no-argument callback; each invoke calls
 * RegisteredScreenKt.onRegisteredScreenAction with that same view model and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelRegisteredScreenCallback implements Function0 {
    public final AppViewModel viewModel;

    public ViewModelRegisteredScreenCallback(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return RegisteredScreenKt.onRegisteredScreenAction(this.viewModel);
    }
}
