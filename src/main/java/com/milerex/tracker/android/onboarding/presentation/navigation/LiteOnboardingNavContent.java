/*
 * Compose content lambda that captures the connectivity and onboarding view models, back and next
 * callbacks, navController and two ints. On invoke it passes all of them, in constructor order, to
 * OnboardingNavHostKt.displayOnboardingNavHost, together with the Composer and the unboxed
 * Integer.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.LiteConnectivityViewModel;
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y5.m0_2;

public final class LiteOnboardingNavContent implements Function2 {
    public final LiteConnectivityViewModel liteViewModel;
    public final Function0 onBack;
    public final Function0 onNext;
    public final m0_2 navController;
    public final OnboardingViewModel viewModel;
    public final int flags;
    /**
     * The second int from the constructor, passed right after flags; the two are kept separate and
     * never combined here.
     */
    public final int flags1;

    public LiteOnboardingNavContent(LiteConnectivityViewModel liteConnectivityViewModel, Function0 onBack, Function0 onNext, m0_2 navController, OnboardingViewModel onboardingViewModel, int i, int i2) {
        this.liteViewModel = liteConnectivityViewModel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.navController = navController;
        this.viewModel = onboardingViewModel;
        this.flags = i;
        this.flags1 = i2;
    }

    public final Object invoke(Object arg0, Object arg1) {
        // Whatever displayOnboardingNavHost returns is returned unchanged.
        return OnboardingNavHostKt.displayOnboardingNavHost(this.liteViewModel, this.onBack, this.onNext, this.navController, this.viewModel, this.flags, this.flags1, (Composer) arg0, ((Integer) arg1).intValue());
    }
}
