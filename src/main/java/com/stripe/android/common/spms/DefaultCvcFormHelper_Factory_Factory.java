/*
 * Builds DefaultCvcFormHelper.Factory objects for dependency injection from a payment-method
 * metadata provider and a saved-state provider. get() reads both providers at call time and hands
 * their values to newInstance, which calls the Factory constructor. A fresh Factory therefore
 * comes back on every get().
 */
package com.stripe.android.common.spms;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dependency.Provider;

public final class DefaultCvcFormHelper_Factory_Factory implements Provider<DefaultCvcFormHelper.Factory> {
    private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Private, so instances come only through create(). The two providers are stored as given and
     * not read until get().
     */
    private DefaultCvcFormHelper_Factory_Factory(Provider<PaymentMethodMetadata> paymentMethodMetadataProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static DefaultCvcFormHelper_Factory_Factory create(Provider<PaymentMethodMetadata> paymentMethodMetadataProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new DefaultCvcFormHelper_Factory_Factory(paymentMethodMetadataProvider, savedStateHandleProvider);
    }

    /**
     * Argument order must follow the DefaultCvcFormHelper.Factory constructor: metadata first,
     * saved state second.
     */
    public static DefaultCvcFormHelper.Factory newInstance(PaymentMethodMetadata paymentMethodMetadata, SavedStateHandle savedStateHandle) {
        return new DefaultCvcFormHelper.Factory(paymentMethodMetadata, savedStateHandle);
    }

    @Override
    public DefaultCvcFormHelper.Factory get() {
        return newInstance(this.paymentMethodMetadataProvider.get(), this.savedStateHandleProvider.get());
    }
}
