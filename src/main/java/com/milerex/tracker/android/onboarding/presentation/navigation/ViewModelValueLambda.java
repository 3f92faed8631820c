/*
 * Gives a no-argument callback bound to one OnboardingViewModel. Each invoke passes that view
 * model to goBackToPreviousQuestion and returns the result.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelValueLambda implements Function0 {
    public final OnboardingViewModel viewModel;

    public ViewModelValueLambda(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return OnboardingNavHostKt$OnboardingNavHost$2$5$1$1$3.goBackToPreviousQuestion(this.viewModel);
    }
}
