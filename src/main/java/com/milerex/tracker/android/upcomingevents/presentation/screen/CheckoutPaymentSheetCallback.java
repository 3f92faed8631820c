/*
 * Forwards each PaymentSheetResult reported by the Stripe payment sheet to
 * StripeCheckoutHandlerKt.handleStripeResult, paired with the CheckoutViewModel captured at
 * construction.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

public final class CheckoutPaymentSheetCallback implements PaymentSheetResultCallback {
    /**
     * Held for the callback's whole lifetime, so each result reaches this same view model.
     */
    public final CheckoutViewModel viewModel;

    public CheckoutPaymentSheetCallback(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPaymentSheetResult(PaymentSheetResult result) {
        StripeCheckoutHandlerKt.handleStripeResult(this.viewModel, result);
    }
}
