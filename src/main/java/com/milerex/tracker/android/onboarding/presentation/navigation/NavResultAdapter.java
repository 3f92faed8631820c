/*
 * One-argument function that holds only kind and routes its argument, cast to the type each target
 * expects: 0 to OnboardingNavHostKt.applySingleTopOption, 1 to
 * LiveEventNavGraphKt.defineConfirmedEventIdArg, 2 to LinkControllerInteractor.h, and any other
 * value to VerificationViewModel.c.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;

import kotlin.jvm.functions.Function1;

import y5.p0_2;
import y5.q_2;

public final class NavResultAdapter implements Function1 {
    public final int kind;

    public NavResultAdapter(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OnboardingNavHostKt.applySingleTopOption((p0_2) obj);
            case 1:
                return LiveEventNavGraphKt.defineConfirmedEventIdArg((q_2) obj);
            case 2:
                return LinkControllerInteractor.h((LinkControllerInteractor.State) obj);
            default:
                // Kinds below 0 or above 2 also reach this branch.
                return VerificationViewModel.c((VerificationViewState) obj);
        }
    }
}
