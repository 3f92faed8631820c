/*
 * Captures a view model, a challenge id and two int values. When it is invoked with a Composer and
 * an Integer, it forwards all six to ChallengeLandingScreenKt.challengeLandingScreen and returns
 * its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final class ChallengeLandingViewModelLambda implements Function2 {

    public final AppViewModel viewModel;

    public final String challengeId;

    public final int changed;

    /**
     * Passed through right after changed, and the two ints keep their constructor order in the
     * call.
     */
    public final int defaults;

    public ChallengeLandingViewModelLambda(AppViewModel viewModel, String challengeId, int changed, int defaults) {
        this.viewModel = viewModel;
        this.challengeId = challengeId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ChallengeLandingScreenKt.challengeLandingScreen(this.viewModel, this.challengeId, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
