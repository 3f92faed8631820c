/*
 * Binds an Activity and an AppViewModel to
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.handleBackOrFinish, which each invoke calls
 * with them.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class LandingActivityCallback implements Function0 {
    /**
     * Held as a strong reference for as long as this callback is reachable.
     */
    public final Activity activity;
    public final AppViewModel viewModel;

    public LandingActivityCallback(Activity activity, AppViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.handleBackOrFinish(this.activity, this.viewModel);
    }
}
