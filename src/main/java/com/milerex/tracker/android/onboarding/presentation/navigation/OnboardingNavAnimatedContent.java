/*
 * Four-argument composable lambda that captures an OnboardingViewModel, a back callback and
 * navController, and on invoke calls OnboardingNavHostKt.GurudevScreen with them.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import y5.m0_2;
import y5.t_2;

public final class OnboardingNavAnimatedContent implements Function4 {
    public final OnboardingViewModel viewModel;
    public final Function0 onBack;
    public final m0_2 navController;

    public OnboardingNavAnimatedContent(OnboardingViewModel viewModel, Function0 onBack, m0_2 navController) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // The four arguments arrive as p_2, t_2, Composer and Integer, in that order, and are cast
        // to those types before the call.
        return OnboardingNavHostKt.GurudevScreen(this.viewModel, this.onBack, this.navController, (p_2) arg0, (t_2) arg1, (Composer) arg2, ((Integer) arg3).intValue());
    }
}
