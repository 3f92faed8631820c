/*
 * Zero-argument action that passes the captured Activity and AppViewModel to
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2$2$1.closeScreen and returns its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class LandingActivityAction implements Function0 {
    /**
     * Held as a strong reference for as long as this action is reachable.
     */
    public final Activity activity;
    public final AppViewModel viewModel;

    public LandingActivityAction(Activity activity, AppViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2$2$1.closeScreen(this.activity, this.viewModel);
    }
}
