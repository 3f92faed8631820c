/*
 * Supplies ApiRequest.Options to the checkout injection graph by handing a PaymentConfiguration
 * provider to CheckoutModule.INSTANCE.provideApiRequestOptions. create stores the provider, and
 * every get call runs the static provideApiRequestOptions with it, so the provider goes on to the
 * module as is rather than being resolved to a PaymentConfiguration here.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.ApiRequest;

import fc.e_2;
import fc.i_2;
import fc.j_2;
import tc.a_2;

public final class CheckoutModule_ProvideApiRequestOptionsFactory implements e_2<ApiRequest.Options> {
  private final j_2<PaymentConfiguration> paymentConfigurationProvider;

  @Override
  public ApiRequest.Options get() {
    // Each get call goes back through the module with the stored provider; this factory keeps no
    // result between calls.
    return provideApiRequestOptions(paymentConfigurationProvider);
  }

  private CheckoutModule_ProvideApiRequestOptionsFactory(
      j_2<PaymentConfiguration> paymentConfigurationProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
  }

  public static CheckoutModule_ProvideApiRequestOptionsFactory create(
      j_2<PaymentConfiguration> paymentConfigurationProvider) {
    return new CheckoutModule_ProvideApiRequestOptionsFactory(paymentConfigurationProvider);
  }

  public static ApiRequest.Options provideApiRequestOptions(
      a_2<PaymentConfiguration> paymentConfiguration) {
    return i_2.d(CheckoutModule.INSTANCE.provideApiRequestOptions(paymentConfiguration));
  }
}
