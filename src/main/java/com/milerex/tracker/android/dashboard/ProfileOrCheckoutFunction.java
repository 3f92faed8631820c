/*
 * One-argument callback with no state. For caseId 0 it passes a PurchasesError to MeNewFragment's
 * purchase-error handler; for any other value it hands a CheckoutControllerState to a
 * CheckoutController helper.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;

import kotlin.jvm.functions.Function1;

public final class ProfileOrCheckoutFunction implements Function1 {
    // Selects which handler invoke dispatches to.
    public final int caseId;

    public ProfileOrCheckoutFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return MeNewFragment.logPurchaseError$lambda$5((PurchasesError) value);
            // Any caseId other than 0 ends here and casts the argument to CheckoutControllerState.
            default:
                return CheckoutController.e((CheckoutControllerState) value);
        }
    }
}
