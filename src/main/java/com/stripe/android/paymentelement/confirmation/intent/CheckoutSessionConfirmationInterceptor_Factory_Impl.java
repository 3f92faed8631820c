/*
 * Adapts CheckoutSessionConfirmationInterceptor_Factory to the
 * CheckoutSessionConfirmationInterceptor.Factory interface. Callers pass the three metadata values
 * to create, and the call is forwarded to the delegate's get, which fills in the remaining
 * dependencies from its providers. The two static methods each wrap a new adapter with
 * ProviderWrapper.wrap and differ only in the declared return type.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;

import fc.ArticleClickListener;
import fc.ProviderWrapper;

import tc.RetryAudioFocusTask;

public final class CheckoutSessionConfirmationInterceptor_Factory_Impl implements CheckoutSessionConfirmationInterceptor.Factory {
  private final CheckoutSessionConfirmationInterceptor_Factory delegateFactory;

  public CheckoutSessionConfirmationInterceptor_Factory_Impl(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutSessionConfirmationInterceptor create(IntegrationMetadata.CheckoutSession integrationMetadata,
      CustomerMetadata customerMetadata, ClientAttributionMetadata clientAttributionMetadata) {
    // Forwards the arguments unchanged and in the same order.
    return delegateFactory.get(integrationMetadata, customerMetadata, clientAttributionMetadata);
  }

  public static RetryAudioFocusTask<CheckoutSessionConfirmationInterceptor.Factory> create(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return ProviderWrapper.wrap(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as the static create above; only the declared type,
   * ArticleClickListener instead of RetryAudioFocusTask, differs.
   */
  public static ArticleClickListener<CheckoutSessionConfirmationInterceptor.Factory> createFactoryProvider(
      CheckoutSessionConfirmationInterceptor_Factory delegateFactory) {
    return ProviderWrapper.wrap(new CheckoutSessionConfirmationInterceptor_Factory_Impl(delegateFactory));
  }
}
