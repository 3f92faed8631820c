/*
 * Captures the onboarding view model, the finish and skip callbacks and the nav controller. When
 * invoked with a NavGraphBuilder, it passes all of them to buildOnboardingGraph and returns that
 * method's result.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavHostStateLambda implements Function1 {
    public final OnboardingViewModel viewModel;

    public final Function0 onFinish;

    public final NavHostController navController;

    public final Function0 onSkip;

    public NavHostStateLambda(OnboardingViewModel viewModel,
                              Function0 onFinish,
                              NavHostController navController,
                              Function0 onSkip) {
        this.viewModel = viewModel;
        this.onFinish = onFinish;
        this.navController = navController;
        this.onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object object) {
        // The captured values go in constructor order, with the builder appended last. This order
        // must keep matching the parameters of buildOnboardingGraph.
        return OnboardingNavHostKt$OnboardingNavHost$2.buildOnboardingGraph(this.viewModel, this.onFinish, this.navController, this.onSkip, (NavGraphBuilder) object);
    }
}
