/*
 * Stateless Kotlin one-argument function that serves four callers through kind. Kind 0 passes a
 * PurchasesError to SettingActivity.onPurchaseError, 1 passes an r_2 to
 * SignupNavGraphKt.forwardEnterTransition, and 2 passes an h_2 to
 * ConfirmedScreenKt.dashedRuleDrawing. Any other value passes a LinkInlineState to
 * DefaultLinkInlineInteractor.g.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;
import com.milerex.tracker.android.upcomingevents.presentation.screen.ConfirmedScreenKt;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;

import androidx.compose.animation.r_2;
import androidx.compose.ui.draw.h_2;

import kotlin.jvm.functions.Function1;

public final class DashboardResultMapper implements Function1 {
    public final int kind;

    public DashboardResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind is stored, so each branch depends solely on its argument, and the callee's
        // result is returned as is.
        switch (this.kind) {
            case 0:
                PurchasesError purchasesError = (PurchasesError) obj;
                return SettingActivity.onPurchaseError(purchasesError);
            case 1:
                r_2 transitionScope = (r_2) obj;
                return SignupNavGraphKt.forwardEnterTransition(transitionScope);
            case 2:
                h_2 drawScope = (h_2) obj;
                return ConfirmedScreenKt.dashedRuleDrawing(drawScope);
            default:
                LinkInlineState linkInlineState = (LinkInlineState) obj;
                return DefaultLinkInlineInteractor.g(linkInlineState);
        }
    }
}
