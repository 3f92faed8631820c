/*
 * Groups three unrelated stateless one-argument functions under Function1, with caseId deciding
 * which static method receives the cast argument and supplies the return value.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.onboarding.presentation.navigation.OnboardingNavHostKt;
import com.stripe.android.link.LinkControllerInteractor;

import kotlin.jvm.functions.Function1;

public final class LiteRouteFunction implements Function1 {
    public final int caseId;

    public LiteRouteFunction(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are named, and every other caseId reaches LinkControllerInteractor.n. For
        // example, caseId 2 expects a LinkControllerInteractor.State argument.
        switch (this.caseId) {
            case 0:
                return LiteHomeScreenKt.TreeUnlockedCardDraw((androidx.compose.ui.draw.h_2) obj);
            case 1:
                return OnboardingNavHostKt.slideOffsetThird((Integer) obj);
            default:
                return LinkControllerInteractor.n((LinkControllerInteractor.State) obj);
        }
    }
}
