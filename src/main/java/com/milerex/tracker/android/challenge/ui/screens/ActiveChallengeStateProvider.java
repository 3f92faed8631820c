/*
 * Binds an AppViewModel to a no-argument function whose invoke returns
 * ActiveChallengeScreenKt.provideState for that view model, evaluated anew on every call rather
 * than stored.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class ActiveChallengeStateProvider implements Function0 {
    public final AppViewModel viewModel;



    public ActiveChallengeStateProvider(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ActiveChallengeScreenKt.provideState(this.viewModel);
    }
}
