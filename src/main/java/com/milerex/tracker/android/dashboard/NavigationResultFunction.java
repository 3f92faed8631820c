/*
 * One-argument callback with no state, shared by five unrelated uses chosen by the constructor
 * int. They are a Home purchase-error handler, an onboarding enter transition, a live-event
 * navigation argument definition and two library helpers. The expected argument type changes with
 * caseId, so each instance works only for inputs of its own branch.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.onboarding.presentation.navigation.OnboardingNavHostKt;
import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.uicore.text.MiddleEllipsisTextKt;

import kotlin.jvm.functions.Function1;

public final class NavigationResultFunction implements Function1 {
    // Selects which handler invoke dispatches to.
    public final int caseId;

    public NavigationResultFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return Home.onCreatePurchaseError7((PurchasesError) value);
            case 1:
                return OnboardingNavHostKt.createEnterTransition((androidx.compose.animation.r_2) value);
            case 2:
                return LiveEventNavGraphKt.defineInPersonEventIdArg((y5.q_2) value);
            case 3:
                return VerificationViewModel.h((VerificationViewState) value);
            // Any caseId outside 0 to 3 ends here.
            default:
                return MiddleEllipsisTextKt.h((n1.k1_2) value);
        }
    }
}
