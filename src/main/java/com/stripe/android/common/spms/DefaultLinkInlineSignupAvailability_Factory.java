/*
 * Supplies DefaultLinkInlineSignupAvailability instances built from payment-method metadata.
 * create() keeps the metadata provider, and get() reads it only at call time and passes its value
 * through newInstance, so each get() yields a new availability object.
 */
package com.stripe.android.common.spms;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import dependency.Provider;

public final class DefaultLinkInlineSignupAvailability_Factory implements Provider<DefaultLinkInlineSignupAvailability> {
    private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

    private DefaultLinkInlineSignupAvailability_Factory(Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
        this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    }

    public static DefaultLinkInlineSignupAvailability_Factory create(Provider<PaymentMethodMetadata> paymentMethodMetadataProvider) {
        return new DefaultLinkInlineSignupAvailability_Factory(paymentMethodMetadataProvider);
    }

    /**
     * Callable without a provider when the caller already holds the metadata; get() routes through
     * here as well.
     */
    public static DefaultLinkInlineSignupAvailability newInstance(PaymentMethodMetadata paymentMethodMetadata) {
        return new DefaultLinkInlineSignupAvailability(paymentMethodMetadata);
    }

    @Override
    public DefaultLinkInlineSignupAvailability get() {
        return newInstance(this.paymentMethodMetadataProvider.get());
    }
}
