/*
 * Mapper chosen by a kind code. Kind 0 passes its y5.v0_2 argument to
 * LiveEventNavGraphKt.configureCheckoutPopUp. Any other kind passes a CheckoutControllerState to
 * CheckoutController.d.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.stripe.android.checkout.CheckoutController;
import com.stripe.android.checkout.CheckoutControllerState;

import kotlin.jvm.functions.Function1;

import y5.v0_2;

public final class LiveEventCheckoutMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ LiveEventCheckoutMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every nonzero kind, including negatives, is routed to CheckoutController.d.
        if (this.kind != 0) {
            return CheckoutController.d((CheckoutControllerState) obj);
        }
        return LiveEventNavGraphKt.configureCheckoutPopUp((v0_2) obj);
    }
}
