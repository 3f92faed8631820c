/*
 * Captures the onboarding nav host's inputs so the call can be replayed later as a two-argument
 * function. invoke receives a Composer and an Integer and forwards them, after every captured
 * value, to OnboardingNavHostKt.updateOnboardingNavHost, returning its result. All fields are
 * final and set once, so each replay sees the same view models, callbacks, controller and flag
 * values.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.milerex.tracker.android.litehome.LiteConnectivityViewModel;
import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableNavHostContent implements Function2 {
    public final LiteConnectivityViewModel connectivityViewModel;

    public final Function0 onFinish;

    public final Function0 onSkip;

    public final NavHostController navController;

    public final OnboardingViewModel viewModel;

    /**
     * Both flag ints are stored unchanged and passed on every invocation, with changedFlags always
     * before changedFlags1.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public ComposableNavHostContent(LiteConnectivityViewModel connectivityViewModel,
                                    Function0 onFinish,
                                    Function0 onSkip,
                                    NavHostController navController,
                                    OnboardingViewModel viewModel,
                                    int changedFlags,
                                    int changedFlags1) {
        this.connectivityViewModel = connectivityViewModel;
        this.onFinish = onFinish;
        this.onSkip = onSkip;
        this.navController = navController;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException here before the target is called.
        return OnboardingNavHostKt.updateOnboardingNavHost(this.connectivityViewModel, this.onFinish, this.onSkip, this.navController, this.viewModel, this.changedFlags, this.changedFlags1, (Composer) object, (Integer) object2);
    }
}
