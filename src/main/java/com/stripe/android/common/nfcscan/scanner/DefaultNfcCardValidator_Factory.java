/*
 * Builds a DefaultNfcCardValidator from the PaymentMethodMetadata supplier, reading the metadata
 * anew on every get call so each validator is built with the metadata current at that time.
 */
package com.stripe.android.common.nfcscan.scanner;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import inject.ValueSupplier;

public final class DefaultNfcCardValidator_Factory implements ValueSupplier<DefaultNfcCardValidator> {
  private final ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private DefaultNfcCardValidator_Factory(
      ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public DefaultNfcCardValidator get() {
    // No checks are made here; the metadata is passed straight to the validator constructor.
    return newInstance(paymentMethodMetadataProvider.get());
  }

  public static DefaultNfcCardValidator_Factory create(
      ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new DefaultNfcCardValidator_Factory(paymentMethodMetadataProvider);
  }

  public static DefaultNfcCardValidator newInstance(PaymentMethodMetadata paymentMethodMetadata) {
    return new DefaultNfcCardValidator(paymentMethodMetadata);
  }
}
