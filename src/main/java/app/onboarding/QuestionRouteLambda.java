/*
 * Two-argument callback class whose behaviour depends on which constructor built it. The
 * view-model constructor sets kind 0 and forwards to QuestionRouteKt.restartRoute, while the pager
 * constructor sets kind 1 and calls the pager content's e method. Both forms share the fields
 * first, index and onClick, whose types depend on kind.
 */
package app.onboarding;

import androidx.compose.foundation.pager.n0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3_2;

import com.milerex.tracker.android.onboarding.presentation.OnboardingViewModel;
import com.milerex.tracker.android.onboarding.presentation.question.QuestionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionRouteLambda implements Function2 {
    /**
     * Set to 0 by the view-model constructor and 1 by the pager constructor; invoke treats any
     * non-zero value as the pager form.
     */
    public final int kind;
    public final Object first;
    public final int index;
    public final Object onClick;

    public QuestionRouteLambda(n0_2 pagerContent, int i, Object obj, int flags) {
        this.kind = 1;
        this.first = pagerContent;
        this.index = i;
        this.onClick = obj;
    }

    public QuestionRouteLambda(OnboardingViewModel onboardingViewModel, Function0 function0, int i) {
        this.kind = 0;
        this.first = onboardingViewModel;
        this.onClick = function0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.first;
                Function0 function0 = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return QuestionRouteKt.restartRoute(onboardingViewModel, function0, this.index, composer, intValue);
            default:
                n0_2 pagerContent = (n0_2) this.first;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The pager call receives i3_2.a(1) rather than the second argument. The unboxing
                // on the line above still throws if that argument is null or not an Integer.
                // Afterwards this branch returns Unit.INSTANCE.
                int changed = i3_2.a(1);
                pagerContent.e(this.index, this.onClick, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
