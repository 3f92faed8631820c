/*
 * Two-argument Compose content lambda that captures navController, an OnboardingViewModel and two
 * callbacks, and passes them to OnboardingNavHostKt.NavHostContent with the Composer and the
 * unboxed Integer.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y5.m0_2;

public final class OnboardingNavGraphContent implements Function2 {
    public final m0_2 navController;
    public final OnboardingViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onDone;

    public OnboardingNavGraphContent(OnboardingViewModel viewModel, Function0 onBack, Function0 onDone, m0_2 navController) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onDone = onDone;
    }

    public final Object invoke(Object arg0, Object arg1) {
        // onDone goes before onBack in this call, although the constructor takes onBack first.
        return OnboardingNavHostKt.NavHostContent(this.navController, this.viewModel, this.onDone, this.onBack, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
