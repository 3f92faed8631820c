/*
 * Stateless callback keyed by switching_field: 0 passes a PurchasesError to
 * CircleDetailsActivity.onPurchaseErrorReported, and 1 passes a CheckoutControllerState to
 * PaymentElementModule.Companion.a. Any other value passes a Boolean to
 * SetAsDefaultPaymentMethodController.c.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.checkout.CheckoutControllerState;
import com.stripe.android.checkout.injection.PaymentElementModule;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;

import kotlin.jvm.functions.Function1;

public final class PurchaseCheckoutBooleanFunction implements Function1 {
    /**
     * Only the argument type varies by case, so the caller must supply the type that this selector
     * expects.
     */
    public final int switching_field;

    public PurchaseCheckoutBooleanFunction(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return CircleDetailsActivity.onPurchaseErrorReported((PurchasesError) obj);
            case 1:
                return PaymentElementModule.Companion.a((CheckoutControllerState) obj);
            default:
                return SetAsDefaultPaymentMethodController.c((Boolean) obj);
        }
    }
}
