/*
 * Builds ApduCardReader instances from four suppliers: a coroutine work context, payment method
 * metadata, a PdolBuilder and an NfcCardDataParser. The create method stores the suppliers. Each
 * get call reads all four and passes them to newInstance, which calls the reader's constructor.
 * Nothing is cached, so every get call yields a new reader.
 */
package com.stripe.android.common.nfcscan.scanner;

import com.stripe.android.common.nfcscan.scanner.apdu.pdol.PdolBuilder;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import inject.ValueSupplier;

import kotlin.coroutines.CoroutineContext;

public final class ApduCardReader_Factory implements ValueSupplier<ApduCardReader> {
  /**
   * The CoroutineContext on which the reader is built to do its work.
   */
  private final ValueSupplier<CoroutineContext> workContextProvider;

  private final ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final ValueSupplier<PdolBuilder> pdolBuilderProvider;

  /**
   * Typed as the NfcCardDataParser interface, so any parser implementation can be bound;
   * DefaultNfcCardDataParser_Factory builds the default one.
   */
  private final ValueSupplier<NfcCardDataParser> cardDataParserProvider;

  private ApduCardReader_Factory(ValueSupplier<CoroutineContext> workContextProvider,
      ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider,
      ValueSupplier<PdolBuilder> pdolBuilderProvider,
      ValueSupplier<NfcCardDataParser> cardDataParserProvider) {
    this.workContextProvider = workContextProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.pdolBuilderProvider = pdolBuilderProvider;
    this.cardDataParserProvider = cardDataParserProvider;
  }

  @Override
  public ApduCardReader get() {
    // Suppliers are read in constructor order at each call.
    return newInstance(workContextProvider.get(), paymentMethodMetadataProvider.get(), pdolBuilderProvider.get(), cardDataParserProvider.get());
  }

  public static ApduCardReader_Factory create(ValueSupplier<CoroutineContext> workContextProvider,
      ValueSupplier<PaymentMethodMetadata> paymentMethodMetadataProvider,
      ValueSupplier<PdolBuilder> pdolBuilderProvider,
      ValueSupplier<NfcCardDataParser> cardDataParserProvider) {
    return new ApduCardReader_Factory(workContextProvider, paymentMethodMetadataProvider, pdolBuilderProvider, cardDataParserProvider);
  }

  /**
   * Lets callers build a reader directly from already resolved values, bypassing the suppliers.
   */
  public static ApduCardReader newInstance(CoroutineContext workContext,
      PaymentMethodMetadata paymentMethodMetadata, PdolBuilder pdolBuilder,
      NfcCardDataParser cardDataParser) {
    return new ApduCardReader(workContext, paymentMethodMetadata, pdolBuilder, cardDataParser);
  }
}
