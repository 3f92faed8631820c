/*
 * Supplies the CoroutineScope returned by
 * PaymentOptionCardArtPrefetchConfirmationModule.Companion.providesCoroutineScope, passed through
 * i_2.d. The factory keeps no state, so create returns one shared instance held in InstanceHolder.
 */
package com.stripe.android.paymentelement.confirmation.cardart;

import fc.e_2;
import fc.i_2;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory implements e_2<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Calls the module's method on each get, so whether a scope is reused rests with that method.
    return providesCoroutineScope();
  }

  public static PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory create(
      ) {
    // Returns the same object on every call. The JVM builds INSTANCE when InstanceHolder is first
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesCoroutineScope() {
    return i_2.d(PaymentOptionCardArtPrefetchConfirmationModule.Companion.providesCoroutineScope());
  }

  public static final class InstanceHolder {
    static final PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory INSTANCE = new PaymentOptionCardArtPrefetchConfirmationModule_Companion_ProvidesCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
