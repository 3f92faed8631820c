/*
 * Looks up an AnalyticEventCallback using a payment element callback identifier taken from its
 * provider, and delegates the lookup to the companion module. Unlike the sibling factories, it
 * returns the result without a null check.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.paymentelement.AnalyticEventCallback;

import dagger.internal.Provider;

public final class TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory implements Provider<AnalyticEventCallback> {
  /**
   * Supplies the identifier string that is used as the lookup key on each get().
   */
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
  }

  @Override
  public AnalyticEventCallback get() {
    return providesAnalyticEventCallback(paymentElementCallbackIdentifierProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory create(
      Provider<String> paymentElementCallbackIdentifierProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesAnalyticEventCallbackFactory(paymentElementCallbackIdentifierProvider);
  }

  // May return null; no callback may be registered for the identifier.
  public static AnalyticEventCallback providesAnalyticEventCallback(
      String paymentElementCallbackIdentifier) {
    // The module result is passed through untouched, so a missing callback reaches the injection
    // site as null instead of failing here.
    return TapToAddViewModelModule.Companion.providesAnalyticEventCallback(paymentElementCallbackIdentifier);
  }
}
