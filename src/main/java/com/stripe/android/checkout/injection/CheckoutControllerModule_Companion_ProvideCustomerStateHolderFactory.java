/*
 * Supplies a CustomerStateHolder built from a saved-state handle, the embedded selection holder
 * and a StateFlow of PaymentMethodMetadata. get() resolves the three providers and hands them to
 * provideCustomerStateHolder. That method delegates to the companion and runs the result through
 * g_2.b before returning it. The constructor and create() take the providers as saved state,
 * selection holder, metadata flow, while the fields are declared in a different order.
 */
package com.stripe.android.checkout.injection;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory implements h_2<CustomerStateHolder> {
    private final h_2<StateFlow<PaymentMethodMetadata>> paymentMethodMetadataFlowProvider;
    private final h_2<SavedStateHandle> savedStateHandleProvider;
    private final h_2<EmbeddedSelectionHolder> selectionHolderProvider;

    @Override
    public CustomerStateHolder get() {
        // Providers are read as saved-state handle, selection holder, metadata flow, which is the
        // parameter order of provideCustomerStateHolder, not the order the fields are declared in.
        return CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory.provideCustomerStateHolder(this.savedStateHandleProvider.get(), this.selectionHolderProvider.get(), this.paymentMethodMetadataFlowProvider.get());
    }

    private CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory(h_2<SavedStateHandle> savedStateHandleProvider, h_2<EmbeddedSelectionHolder> selectionHolderProvider, h_2<StateFlow<PaymentMethodMetadata>> paymentMethodMetadataFlowProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.selectionHolderProvider = selectionHolderProvider;
        this.paymentMethodMetadataFlowProvider = paymentMethodMetadataFlowProvider;
    }

    /**
     * Arguments follow the constructor order: saved-state handle, then selection holder, then the
     * metadata flow.
     */
    public static CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory create(h_2<SavedStateHandle> savedStateHandleProvider, h_2<EmbeddedSelectionHolder> selectionHolderProvider, h_2<StateFlow<PaymentMethodMetadata>> paymentMethodMetadataFlowProvider) {
        return new CheckoutControllerModule_Companion_ProvideCustomerStateHolderFactory(savedStateHandleProvider, selectionHolderProvider, paymentMethodMetadataFlowProvider);
    }

    /**
     * The metadata arrives as a StateFlow rather than a snapshot, so the companion receives the
     * flow itself instead of one current value.
     */
    public static CustomerStateHolder provideCustomerStateHolder(SavedStateHandle savedStateHandle, EmbeddedSelectionHolder embeddedSelectionHolder, StateFlow<PaymentMethodMetadata> stateFlow) {
        CustomerStateHolder provideCustomerStateHolder = CheckoutControllerModule.Companion.provideCustomerStateHolder(savedStateHandle, embeddedSelectionHolder, stateFlow);
        g_2.b(provideCustomerStateHolder);
        return provideCustomerStateHolder;
    }
}
