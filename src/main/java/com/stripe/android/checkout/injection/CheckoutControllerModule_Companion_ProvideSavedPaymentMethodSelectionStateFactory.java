/*
 * Exposes the saved payment method selection as a StateFlow<SavedPaymentMethodSelectionState> read
 * from a CheckoutControllerStateHolder. get() resolves the holder, and
 * provideSavedPaymentMethodSelectionState asks the companion for the flow, then passes it through
 * g_2.b before returning it. It is one of three factories here that take a
 * CheckoutControllerStateHolder provider, alongside the two metadata factories.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutControllerModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory implements h_2<StateFlow<SavedPaymentMethodSelectionState>> {
    /**
     * Read on every get(), so each call works from the holder the provider returns at that time.
     */
    private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

    @Override
    public StateFlow<SavedPaymentMethodSelectionState> get() {
        return CheckoutControllerModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory.provideSavedPaymentMethodSelectionState(this.stateHolderProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory(h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        this.stateHolderProvider = stateHolderProvider;
    }

    public static CheckoutControllerModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory create(h_2<CheckoutControllerStateHolder> stateHolderProvider) {
        return new CheckoutControllerModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory(stateHolderProvider);
    }

    /**
     * Returns a flow, so callers see the selection state as it changes rather than one reading
     * taken when the factory ran.
     */
    public static StateFlow<SavedPaymentMethodSelectionState> provideSavedPaymentMethodSelectionState(CheckoutControllerStateHolder checkoutControllerStateHolder) {
        StateFlow<SavedPaymentMethodSelectionState> provideSavedPaymentMethodSelectionState = CheckoutControllerModule.Companion.provideSavedPaymentMethodSelectionState(checkoutControllerStateHolder);
        g_2.b(provideSavedPaymentMethodSelectionState);
        return provideSavedPaymentMethodSelectionState;
    }
}
