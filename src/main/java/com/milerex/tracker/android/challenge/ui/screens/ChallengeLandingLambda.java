/*
 * No-argument action that passes its captured Activity and AppViewModel to
 * ChallengeLandingScreenKt.closeScreen and returns that result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class ChallengeLandingLambda implements Function0 {

    /**
     * Held strongly for as long as this instance is referenced.
     */
    public final Activity activity;
    public final AppViewModel viewModel;

    public ChallengeLandingLambda(Activity activity, AppViewModel appViewModel) {
        this.activity = activity;
        this.viewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt.closeScreen(activity, viewModel);
    }
}
