/*
 * Exposes a StateFlow of EmbeddedContentHelperStateHolder.State derived from the injected
 * CheckoutControllerStateHolder. get() fetches the holder from its provider and maps it through
 * PaymentElementModule.Companion.provideEmbeddedContentState. It then passes the flow to g_2.b
 * before returning it.
 */
package com.stripe.android.checkout.injection;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContentHelperStateHolder;

import hk.g_2;
import hk.h_2;

import kotlinx.coroutines.flow.StateFlow;

public final class PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory implements h_2<StateFlow<EmbeddedContentHelperStateHolder.State>> {
  private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

  private PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory(
      h_2<CheckoutControllerStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public StateFlow<EmbeddedContentHelperStateHolder.State> get() {
    // No flow is cached here, so each get() asks the module afresh, using whatever holder the
    // provider returns at that moment.
    return provideEmbeddedContentState(stateHolderProvider.get());
  }

  public static PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory create(
      h_2<CheckoutControllerStateHolder> stateHolderProvider) {
    return new PaymentElementModule_Companion_ProvideEmbeddedContentStateFactory(stateHolderProvider);
  }

  /**
   * Static path that takes the holder directly and skips the provider, applying the same g_2.b
   * step.
   */
  public static StateFlow<EmbeddedContentHelperStateHolder.State> provideEmbeddedContentState(
      CheckoutControllerStateHolder stateHolder) {
    StateFlow<EmbeddedContentHelperStateHolder.State> flow = PaymentElementModule.Companion.provideEmbeddedContentState(stateHolder);
    g_2.b(flow);
    return flow;
  }
}
