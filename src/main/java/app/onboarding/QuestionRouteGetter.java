/*
 * No-argument callback that forwards its captured view model and click callback to
 * QuestionRouteKt.onSkipClick on every call and returns that result unchanged, holding no other
 * state.
 */
package app.onboarding;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.onboarding.presentation.question.QuestionRouteKt;

import kotlin.jvm.functions.Function0;

public final class QuestionRouteGetter implements Function0 {
    public final OnboardingViewModel viewModel;
    public final Function0 onClick;

    public QuestionRouteGetter(OnboardingViewModel onboardingViewModel, Function0 function0) {
        this.viewModel = onboardingViewModel;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        return QuestionRouteKt.onSkipClick(this.viewModel, this.onClick);
    }
}
