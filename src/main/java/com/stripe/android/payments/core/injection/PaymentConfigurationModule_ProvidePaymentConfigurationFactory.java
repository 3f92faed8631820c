/*
 * Builds a PaymentConfiguration from a stored module and a Context provider. Each get() fetches
 * the Context and delegates to the static providePaymentConfiguration.
 */
package com.stripe.android.payments.core.injection;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;

import fc.i_2;
import fc.e_2;
import fc.j_2;

public final class PaymentConfigurationModule_ProvidePaymentConfigurationFactory implements e_2<PaymentConfiguration> {
  private final PaymentConfigurationModule module;

  private final j_2<Context> contextProvider;

  private PaymentConfigurationModule_ProvidePaymentConfigurationFactory(
      PaymentConfigurationModule module, j_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on every call, so each request runs the module method again with whatever
   * Context the provider returns then.
   */
  @Override
  public PaymentConfiguration get() {
    return providePaymentConfiguration(module, contextProvider.get());
  }

  public static PaymentConfigurationModule_ProvidePaymentConfigurationFactory create(
      PaymentConfigurationModule module, j_2<Context> contextProvider) {
    return new PaymentConfigurationModule_ProvidePaymentConfigurationFactory(module, contextProvider);
  }

  /**
   * Calls the module's providePaymentConfiguration with the given Context and returns the value
   * after passing it through i_2.d. Callers can use it without a factory instance.
   */
  public static PaymentConfiguration providePaymentConfiguration(PaymentConfigurationModule instance,
      Context context) {
    return i_2.d(instance.providePaymentConfiguration(context));
  }
}
