/*
 * Two-argument function that casts both arguments to String and calls
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.registerWithPhone with the captured
 * AppViewModel.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class LandingStringHandler implements Function2 {
    public final AppViewModel viewModel;

    public LandingStringHandler(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A null argument passes the String cast. A non-String argument throws ClassCastException.
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.registerWithPhone(this.viewModel, (String) first, (String) second);
    }
}
