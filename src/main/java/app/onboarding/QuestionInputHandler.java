/*
 * One-argument callback that treats its argument as the toggled option string and passes it, with
 * the captured view model and state holder, to QuestionRouteKt.onOptionToggled, returning whatever
 * that returns.
 */
package app.onboarding;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.onboarding.presentation.question.QuestionRouteKt;

import kotlin.jvm.functions.Function1;

public final class QuestionInputHandler implements Function1 {
    public final OnboardingViewModel viewModel;
    public final h2_2 state;

    public QuestionInputHandler(OnboardingViewModel onboardingViewModel, h2_2 stateHolder) {
        this.viewModel = onboardingViewModel;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        h2_2 stateHolder = this.state;
        // A non-String argument throws ClassCastException here; null passes the cast unchanged.
        String str = (String) obj;
        return QuestionRouteKt.onOptionToggled(this.viewModel, stateHolder, str);
    }
}
