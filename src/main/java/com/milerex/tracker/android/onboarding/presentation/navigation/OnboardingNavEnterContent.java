/*
 * Four-argument composable lambda that captures an OnboardingViewModel and a back callback and
 * calls OnboardingNavHostKt.QuestionScreen with them.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.animation.p_2;
import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import y5.t_2;

public final class OnboardingNavEnterContent implements Function4 {
    public final OnboardingViewModel viewModel;
    public final Function0 onBack;

    public OnboardingNavEnterContent(OnboardingViewModel viewModel, Function0 onBack) {
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // arg0 to arg3 are cast to p_2, t_2, Composer and Integer; an argument of the wrong type
        // throws ClassCastException.
        return OnboardingNavHostKt.QuestionScreen(this.viewModel, this.onBack, (p_2) arg0, (t_2) arg1, (Composer) arg2, ((Integer) arg3).intValue());
    }
}
