/*
 * Supplies the String prefix for NFC scanning analytics events, derived from
 * PaymentMethodMetadata. Each get call reads the metadata supplier, passes the result to the
 * companion of NfcScanningEventReporterModule, and checks the returned prefix before handing it
 * on. The prefix feeds the eventPrefix argument of the reporter.
 */
package com.stripe.android.common.nfcscan.analytics;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import inject.NullChecks;
import inject.ValueSupplier;

public final class NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory implements ValueSupplier<String> {
  /**
   * Read anew on every get call, so the prefix follows whatever metadata this supplier returns at
   * that moment.
   */
  private final ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory(
      ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  @Override
  public String get() {
    return providesEventPrefix(paymentMethodMetadataProvider.get());
  }

  public static NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory create(
      ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new NfcScanningEventReporterModule_Companion_ProvidesEventPrefixFactory(paymentMethodMetadataProvider);
  }

  /**
   * The companion decides the prefix from the metadata; this method only forwards the metadata and
   * passes the result through NullChecks.checkNotNull.
   */
  public static String providesEventPrefix(PaymentMethodMetadata paymentMethodMetadata) {
    String prefix = NfcScanningEventReporterModule.Companion.providesEventPrefix(paymentMethodMetadata);
    NullChecks.checkNotNull(prefix);
    return prefix;
  }
}
