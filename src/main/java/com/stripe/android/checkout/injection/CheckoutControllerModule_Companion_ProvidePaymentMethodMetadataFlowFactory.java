/*
 * Exposes PaymentMethodMetadata as a StateFlow taken from a CheckoutControllerStateHolder. get()
 * resolves the holder, and providePaymentMethodMetadataFlow asks the companion for the flow,
 * running it through g_2.b before returning it. That flow is the type the customer-state-holder
 * factory above needs as its third argument, which links the two factories.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements h_2<StateFlow<PaymentMethodMetadata>> {
    /**
     * Queried on every get(); nothing here remembers an earlier holder or flow.
     */
    private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

    @Override
    public StateFlow<PaymentMethodMetadata> get() {
        return CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory.providePaymentMethodMetadataFlow(this.stateHolderProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory(h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    public static CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        return new CheckoutControllerModule_Companion_ProvidePaymentMethodMetadataFlowFactory(stateHolderProvider);
    }

    /**
     * Returns the flow rather than one metadata value, so consumers such as
     * provideCustomerStateHolder can follow changes; unlike the single-value variant before it,
     * this one applies the g_2.b step.
     */
    public static StateFlow<PaymentMethodMetadata> providePaymentMethodMetadataFlow(CheckoutControllerStateHolder checkoutControllerStateHolder) {
        StateFlow<PaymentMethodMetadata> providePaymentMethodMetadataFlow = CheckoutControllerModule.Companion.providePaymentMethodMetadataFlow(checkoutControllerStateHolder);
        g_2.b(providePaymentMethodMetadataFlow);
        return providePaymentMethodMetadataFlow;
    }
}
