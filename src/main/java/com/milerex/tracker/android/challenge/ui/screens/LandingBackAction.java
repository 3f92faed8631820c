/*
 * Zero-argument action that calls
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.openCurriculum with the captured
 * AppViewModel. The call target is openCurriculum.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class LandingBackAction implements Function0 {
    public final AppViewModel viewModel;

    public LandingBackAction(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.openCurriculum(this.viewModel);
    }
}
