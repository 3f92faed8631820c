/*
 * One-argument callback with no state whose constructor int picks among four branches. They are a
 * Home purchase-error handler, an onboarding slide enter transition, a watch-event id argument
 * definition and a library helper. It has the same shape as NavigationResultFunction but sends
 * each case to a different handler.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.onboarding.presentation.navigation.OnboardingNavHostKt;
import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;

import kotlin.jvm.functions.Function1;

public final class NavigationStateFunction implements Function1 {
    // Selects which handler invoke dispatches to.
    public final int caseId;

    public NavigationStateFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return Home.onCreatePurchaseError9((PurchasesError) value);
            case 1:
                return OnboardingNavHostKt.createSlideEnterTransition((androidx.compose.animation.r_2) value);
            case 2:
                return LiveEventNavGraphKt.defineWatchEventIdArg((y5.q_2) value);
            // Any caseId other than 0, 1 or 2 lands here and casts the argument to
            // VerificationViewState.
            default:
                return VerificationViewModel.e((VerificationViewState) value);
        }
    }
}
