/*
 * Four-argument composable lambda that captures an OnboardingViewModel and navController and calls
 * OnboardingNavHostKt.SelectModeScreen with them, followed by its own arguments cast to p_2, t_2,
 * Composer and Integer.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function4;

import y5.m0_2;
import y5.t_2;

public final class OnboardingNavTransitionContent implements Function4 {
    public final OnboardingViewModel viewModel;
    public final m0_2 navController;

    public OnboardingNavTransitionContent(OnboardingViewModel viewModel, m0_2 navController) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Unlike the other screen lambdas here, this one captures and passes no back callback.
        return OnboardingNavHostKt.SelectModeScreen(this.viewModel, this.navController, (p_2) arg0, (t_2) arg1, (Composer) arg2, ((Integer) arg3).intValue());
    }
}
