/*
 * Supplies the StateFlow of SavedPaymentMethodSelectionState produced by
 * EmbeddedPaymentElementViewModelModule.Companion. It takes no inputs, so create always returns
 * the single instance in InstanceHolder, and get() just calls the static
 * provideSavedPaymentMethodSelectionState.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentsheet.state.SavedPaymentMethodSelectionState;

import hk.CancelClickListener;
import hk.ManualLocationClickListener;

import kotlinx.coroutines.flow.StateFlow;

public final class EmbeddedPaymentElementViewModelModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory implements CancelClickListener<StateFlow<SavedPaymentMethodSelectionState>> {
  @Override
  public StateFlow<SavedPaymentMethodSelectionState> get() {
    return provideSavedPaymentMethodSelectionState();
  }

  public static EmbeddedPaymentElementViewModelModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateFlow<SavedPaymentMethodSelectionState> provideSavedPaymentMethodSelectionState(
      ) {
    // No argument is passed, so the flow's contents come wholly from the Companion; the result is
    // checked with ManualLocationClickListener.checkNotNull and returned unchanged.
    StateFlow<SavedPaymentMethodSelectionState> flow = EmbeddedPaymentElementViewModelModule.Companion.provideSavedPaymentMethodSelectionState();
    ManualLocationClickListener.checkNotNull(flow);
    return flow;
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access to InstanceHolder, under Java's class initialisation rules.
     */
    static final EmbeddedPaymentElementViewModelModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory INSTANCE = new EmbeddedPaymentElementViewModelModule_Companion_ProvideSavedPaymentMethodSelectionStateFactory();

    private InstanceHolder() {}
  }
}
