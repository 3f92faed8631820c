/*
 * No-argument callback that, on each call, passes its captured flag, view model, click callback
 * and state holder to QuestionRouteKt.onContinueClick and returns the result. The flag is fixed at
 * construction, so a different flag value needs a new instance.
 */
package app.onboarding;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.onboarding.presentation.question.QuestionRouteKt;

import kotlin.jvm.functions.Function0;

public final class QuestionRouteFlag implements Function0 {
    public final boolean flag;
    public final OnboardingViewModel viewModel;
    public final Function0 onClick;
    public final h2_2 state;

    public QuestionRouteFlag(boolean z, OnboardingViewModel onboardingViewModel, Function0 function0, h2_2 stateHolder) {
        this.flag = z;
        this.viewModel = onboardingViewModel;
        this.onClick = function0;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.onClick;
        h2_2 stateHolder = this.state;
        return QuestionRouteKt.onContinueClick(this.flag, this.viewModel, function0, stateHolder);
    }
}
