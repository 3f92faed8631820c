/*
 * Zero-argument action that calls
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.registerWithDefaults with the captured
 * AppViewModel and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class LandingRefreshAction implements Function0 {
    public final AppViewModel viewModel;

    public LandingRefreshAction(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.registerWithDefaults(this.viewModel);
    }
}
