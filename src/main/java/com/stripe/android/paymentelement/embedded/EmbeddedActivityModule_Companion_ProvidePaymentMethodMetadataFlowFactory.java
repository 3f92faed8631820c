/*
 * Wraps a PaymentMethodMetadata in a StateFlow. get() asks the metadata source for a value and
 * passes it to providePaymentMethodMetadataFlow. That method calls
 * EmbeddedActivityModule.Companion and checks the flow with
 * ManualLocationClickListener.checkNotNull before returning it.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import di.CancelClickListener;
import di.ManualLocationClickListener;

import kotlinx.coroutines.flow.StateFlow;

public final class EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory implements CancelClickListener<StateFlow<PaymentMethodMetadata>> {
  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  @Override
  public StateFlow<PaymentMethodMetadata> get() {
    // The metadata is read from its source at the time get() is called, so each call reaches the
    // module with whatever value the source yields then. No flow is kept between calls.
    return providePaymentMethodMetadataFlow(paymentMethodMetadataProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory create(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new EmbeddedActivityModule_Companion_ProvidePaymentMethodMetadataFlowFactory(paymentMethodMetadataProvider);
  }

  /**
   * Static path for callers that already hold the metadata; the flow is returned exactly as the
   * module produced it.
   */
  public static StateFlow<PaymentMethodMetadata> providePaymentMethodMetadataFlow(
      PaymentMethodMetadata paymentMethodMetadata) {
    StateFlow<PaymentMethodMetadata> flow = EmbeddedActivityModule.Companion.providePaymentMethodMetadataFlow(paymentMethodMetadata);
    ManualLocationClickListener.checkNotNull(flow);
    return flow;
  }
}
