/*
 * Produces a Function0<String> from a stored module and a PaymentConfiguration provider. Like the
 * publishable-key factory, it hands the provider itself, not a resolved value, to the module's
 * provideStripeAccountId.
 */
package com.stripe.android.payments.core.injection;

import com.stripe.android.PaymentConfiguration;

import fc.j_2;
import fc.i_2;
import fc.e_2;

import kotlin.jvm.functions.Function0;

public final class PaymentConfigurationModule_ProvideStripeAccountIdFactory implements e_2<Function0<String>> {
  private final PaymentConfigurationModule module;

  private final j_2<PaymentConfiguration> paymentConfigurationProvider;

  private PaymentConfigurationModule_ProvideStripeAccountIdFactory(PaymentConfigurationModule module,
      j_2<PaymentConfiguration> paymentConfigurationProvider) {
    this.module = module;
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  /**
   * No PaymentConfiguration is fetched here, so building this value does not require the
   * configuration to exist yet.
   */
  @Override
  public Function0<String> get() {
    return provideStripeAccountId(module, paymentConfigurationProvider);
  }

  public static PaymentConfigurationModule_ProvideStripeAccountIdFactory create(
      PaymentConfigurationModule module,
      j_2<PaymentConfiguration> paymentConfigurationProvider) {
    return new PaymentConfigurationModule_ProvideStripeAccountIdFactory(module, paymentConfigurationProvider);
  }

  /**
   * Delegates to the module and returns its result after passing it through i_2.d. The account id
   * String is produced only when the caller invokes the returned function.
   */
  public static Function0<String> provideStripeAccountId(PaymentConfigurationModule instance,
      tc.a_2<PaymentConfiguration> paymentConfigurationProvider) {
    return i_2.d(instance.provideStripeAccountId(paymentConfigurationProvider));
  }
}
