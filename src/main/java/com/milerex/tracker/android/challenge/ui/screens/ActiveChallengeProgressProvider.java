/*
 * Binds an AppViewModel to a no-argument function; each invoke calls
 * ActiveChallengeScreenKt.provideProgress with that same view model and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class ActiveChallengeProgressProvider implements Function0 {
    public final AppViewModel viewModel;



    public ActiveChallengeProgressProvider(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ActiveChallengeScreenKt.provideProgress(this.viewModel);
    }
}
