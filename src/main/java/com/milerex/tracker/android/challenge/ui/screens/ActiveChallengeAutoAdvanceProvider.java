/*
 * Wraps an AppViewModel as a no-argument Kotlin function: each invoke hands the stored view model
 * to ActiveChallengeScreenKt$ActiveChallengeScreen$1$1.autoAdvance and returns its result
 * unchanged.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class ActiveChallengeAutoAdvanceProvider implements Function0 {
    public final AppViewModel viewModel;



    public ActiveChallengeAutoAdvanceProvider(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ActiveChallengeScreenKt$ActiveChallengeScreen$1$1.autoAdvance(this.viewModel);
    }
}
