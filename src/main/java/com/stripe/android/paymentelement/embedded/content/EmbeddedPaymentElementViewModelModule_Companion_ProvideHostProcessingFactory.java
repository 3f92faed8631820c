/*
 * Supplies the Boolean StateFlow that EmbeddedPaymentElementViewModelModule.Companion builds for
 * host processing. It needs no inputs, so create hands back one shared factory kept in
 * InstanceHolder.
 */
package com.stripe.android.paymentelement.embedded.content;

import hk.CancelClickListener;
import hk.ManualLocationClickListener;

import kotlinx.coroutines.flow.StateFlow;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideHostProcessingFactory implements CancelClickListener<StateFlow<Boolean>> {
  @Override
  public StateFlow<Boolean> get() {
    return provideHostProcessing();
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideHostProcessingFactory create(
      ) {
    // Every call returns the same object, built when InstanceHolder is first initialised, yet
    // get() still calls the Companion on each use.
    return InstanceHolder.INSTANCE;
  }

  public static StateFlow<Boolean> provideHostProcessing() {
    StateFlow<Boolean> flow = EmbeddedPaymentElementViewModelModule.Companion.provideHostProcessing();
    ManualLocationClickListener.checkNotNull(flow);
    return flow;
  }

  public static final class InstanceHolder {
    static final EmbeddedPaymentElementViewModelModule_Companion_ProvideHostProcessingFactory INSTANCE = new EmbeddedPaymentElementViewModelModule_Companion_ProvideHostProcessingFactory();

    private InstanceHolder() {}
  }
}
