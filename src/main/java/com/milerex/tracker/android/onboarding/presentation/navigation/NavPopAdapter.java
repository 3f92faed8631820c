/*
 * One-argument function whose only state is kind: 0 calls
 * OnboardingNavHostKt.createPopEnterTransition on an r_2, 1 calls LinkControllerInteractor.b on a
 * State, and any other value calls VerificationViewModel.d.
 */
package com.milerex.tracker.android.onboarding.presentation.navigation;

import androidx.compose.animation.r_2;

import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;

import kotlin.jvm.functions.Function1;

public final class NavPopAdapter implements Function1 {
    public final int kind;

    public NavPopAdapter(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OnboardingNavHostKt.createPopEnterTransition((r_2) obj);
            case 1:
                return LinkControllerInteractor.b((LinkControllerInteractor.State) obj);
            default:
                // The argument's type must match kind, or the cast throws.
                return VerificationViewModel.d((VerificationViewState) obj);
        }
    }
}
