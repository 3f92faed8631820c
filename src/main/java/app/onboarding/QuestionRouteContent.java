/*
 * Two-argument callback taking a Composer and a boxed Integer; it unboxes the integer and forwards
 * both, together with the captured view model, click callback and index, to
 * QuestionRouteKt.restartRouteInitial.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.onboarding.presentation.question.QuestionRouteKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionRouteContent implements Function2 {
    public final OnboardingViewModel viewModel;
    public final Function0 onClick;
    public final int index;

    public QuestionRouteContent(OnboardingViewModel onboardingViewModel, Function0 function0, int i) {
        this.viewModel = onboardingViewModel;
        this.onClick = function0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null and
        // ClassCastException if it is not an Integer.
        int intValue = ((Integer) obj2).intValue();
        return QuestionRouteKt.restartRouteInitial(this.viewModel, this.onClick, this.index, composer, intValue);
    }
}
