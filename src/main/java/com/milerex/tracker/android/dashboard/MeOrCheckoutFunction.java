/*
 * One-argument callback that branches on the int given at construction. It either forwards a
 * Boolean with a MeNewFragment to its view-created handler, or passes a String target and a
 * CheckoutControllerState to a CheckoutController helper.
 */
package com.milerex.tracker.android.dashboard;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;

import kotlin.jvm.functions.Function1;

public final class MeOrCheckoutFunction implements Function1 {
    // Selects which handler invoke dispatches to.
    public final int caseId;
    public final Object target;

    public MeOrCheckoutFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                // The Boolean is cast but not unboxed, so a null argument reaches the handler
                // instead of throwing here.
                return MeNewFragment.onViewCreated$lambda$1((MeNewFragment) this.target, (Boolean) value);
            default:
                return CheckoutController.g((String) this.target, (CheckoutControllerState) value);
        }
    }
}
