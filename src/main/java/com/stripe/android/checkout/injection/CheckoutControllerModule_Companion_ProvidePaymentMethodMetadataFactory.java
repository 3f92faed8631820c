/*
 * Reads PaymentMethodMetadata out of a CheckoutControllerStateHolder. get() resolves the holder,
 * and providePaymentMethodMetadata returns whatever the companion yields for it. Unlike the
 * flow-returning factory that follows, it returns a single metadata value and does not pass it
 * through g_2.b.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import hk.h_2;

public final class CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory implements h_2<PaymentMethodMetadata> {
    /**
     * Resolved on each get(), so the metadata comes from whichever holder this provider returns at
     * that moment.
     */
    private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

    @Override
    public PaymentMethodMetadata get() {
        return CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory.providePaymentMethodMetadata(this.stateHolderProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory(h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    public static CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory create(h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        return new CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFactory(stateHolderProvider);
    }

    /**
     * The companion's result is returned with no g_2.b step, so it reaches the caller exactly as
     * the companion produced it.
     */
    public static PaymentMethodMetadata providePaymentMethodMetadata(CheckoutControllerStateHolder checkoutControllerStateHolder) {
        return CheckoutControllerModule.Companion.providePaymentMethodMetadata(checkoutControllerStateHolder);
    }
}
