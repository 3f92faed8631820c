/*
 * Derives an ApiConfiguration.State from PaymentMethodMetadata by delegating to
 * NativeLinkModule.Companion.provideApiConfiguration. The metadata comes from a stored h_2
 * provider, which get reads on each call. The static provideApiConfiguration passes the module's
 * result to g_2.b before returning it.
 */
package com.stripe.android.link.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import hk.g_2;
import hk.h_2;

public final class NativeLinkModule_Companion_ProvideApiConfigurationFactory implements h_2 {
    private final h_2<PaymentMethodMetadata> paymentMethodMetadataProvider;

    private NativeLinkModule_Companion_ProvideApiConfigurationFactory(h_2<PaymentMethodMetadata> paymentMethodMetadataProvider) {
        this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    }

    public static NativeLinkModule_Companion_ProvideApiConfigurationFactory create(h_2<PaymentMethodMetadata> paymentMethodMetadataProvider) {
        return new NativeLinkModule_Companion_ProvideApiConfigurationFactory(paymentMethodMetadataProvider);
    }

    /**
     * Can be called with metadata already in hand, without a provider. How the state is derived
     * from the metadata is decided entirely by the module method.
     */
    public static ApiConfiguration.State provideApiConfiguration(PaymentMethodMetadata paymentMethodMetadata) {
        ApiConfiguration.State state = NativeLinkModule.Companion.provideApiConfiguration(paymentMethodMetadata);
        // The return value of g_2.b is unused, and the state object from the module is returned as
        // is.
        g_2.b(state);
        return state;
    }

    @Override
    public ApiConfiguration.State get() {
        return provideApiConfiguration(this.paymentMethodMetadataProvider.get());
    }
}
