/*
 * Zero-argument action that passes a Context, an AppViewModel and an H2_2 value to
 * ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.onRegisterClicked each time it is invoked.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.H2_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function0;

public final class LandingStateAction implements Function0 {
    /**
     * Kept as a strong reference for as long as this object is reachable.
     */
    public final Context context;
    public final AppViewModel viewModel;
    public final H2_2 state;

    public LandingStateAction(Context context, AppViewModel viewModel, H2_2 state) {
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ChallengeLandingScreenKt$ChallengeLandingScreen$5$2.onRegisterClicked(this.context, this.viewModel, this.state);
    }
}
