/*
 * One-argument function that receives a k0_2 and hands it, with the captured view model, callbacks
 * and navController, to OnboardingNavHostKt.buildOnboardingGraph, returning that result.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import y5.k0_2;
import y5.m0_2;

public final class OnboardingNavDismissAdapter implements Function1 {
    public final OnboardingViewModel viewModel;
    public final Function0 onBack;
    public final m0_2 navController;
    public final Function0 onDismiss;

    public OnboardingNavDismissAdapter(OnboardingViewModel viewModel, Function0 onBack, Function0 onDismiss, m0_2 navController) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.navController = navController;
        this.onDismiss = onDismiss;
    }

    public final Object invoke(Object arg0) {
        // navController is passed before onDismiss here, which is the reverse of their order in
        // the constructor.
        return OnboardingNavHostKt.buildOnboardingGraph(this.viewModel, this.onBack, this.navController, this.onDismiss, (k0_2) arg0);
    }
}
