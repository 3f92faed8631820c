/*
 * Derives the PaymentElement.Configuration.State from the injected CheckoutControllerStateHolder
 * by calling PaymentElementModule.Companion.providePaymentElementConfiguration. It then passes the
 * state through g_2.b and returns it.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.elements.PaymentElement;

import hk.g_2;
import hk.h_2;

public final class PaymentElementModule_Companion_ProvidePaymentElementConfigurationFactory implements h_2<PaymentElement.Configuration.State> {
  private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

  private PaymentElementModule_Companion_ProvidePaymentElementConfigurationFactory(
      h_2<CheckoutControllerStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public PaymentElement.Configuration.State get() {
    // The holder is fetched from its provider on every get(), and the configuration state is
    // computed again each time rather than kept.
    return providePaymentElementConfiguration(stateHolderProvider.get());
  }

  public static PaymentElementModule_Companion_ProvidePaymentElementConfigurationFactory create(
      h_2<CheckoutControllerStateHolder> stateHolderProvider) {
    return new PaymentElementModule_Companion_ProvidePaymentElementConfigurationFactory(stateHolderProvider);
  }

  /**
   * Static form for callers that already hold the state holder, applying the same g_2.b step as
   * get().
   */
  public static PaymentElement.Configuration.State providePaymentElementConfiguration(
      CheckoutControllerStateHolder stateHolder) {
    PaymentElement.Configuration.State state = PaymentElementModule.Companion.providePaymentElementConfiguration(stateHolder);
    g_2.b(state);
    return state;
  }
}
