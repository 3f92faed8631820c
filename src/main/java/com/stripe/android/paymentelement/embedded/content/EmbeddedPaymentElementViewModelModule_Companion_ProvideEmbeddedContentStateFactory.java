/*
 * Adapts a CancelClickListener of EmbeddedContentHelperStateHolder into one that yields that
 * holder's State flow. Each get() fetches a holder from the wrapped source and passes it to the
 * static provideEmbeddedContentState. That method obtains the flow from
 * EmbeddedPaymentElementViewModelModule.Companion and runs it through
 * ManualLocationClickListener.checkNotNull before returning it. The constructor is private, so
 * instances are built only through create.
 */
package com.stripe.android.paymentelement.embedded.content;

import hk.CancelClickListener;
import hk.ManualLocationClickListener;

import kotlinx.coroutines.flow.StateFlow;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory implements CancelClickListener<StateFlow<EmbeddedContentHelperStateHolder.State>> {
  private final CancelClickListener<EmbeddedContentHelperStateHolder> stateHolderProvider;

  private EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory(
      CancelClickListener<EmbeddedContentHelperStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public StateFlow<EmbeddedContentHelperStateHolder.State> get() {
    // A holder is fetched anew on every call, so the wrapped source decides whether two calls
    // share one holder.
    return provideEmbeddedContentState(stateHolderProvider.get());
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory create(
      CancelClickListener<EmbeddedContentHelperStateHolder> stateHolderProvider) {
    return new EmbeddedPaymentElementViewModelModule_Companion_ProvideEmbeddedContentStateFactory(stateHolderProvider);
  }

  public static StateFlow<EmbeddedContentHelperStateHolder.State> provideEmbeddedContentState(
      EmbeddedContentHelperStateHolder stateHolder) {
    StateFlow<EmbeddedContentHelperStateHolder.State> flow = EmbeddedPaymentElementViewModelModule.Companion.provideEmbeddedContentState(stateHolder);
    ManualLocationClickListener.checkNotNull(flow);
    return flow;
  }
}
