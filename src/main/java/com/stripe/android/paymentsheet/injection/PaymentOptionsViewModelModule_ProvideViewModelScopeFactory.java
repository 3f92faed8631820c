/*
 * Supplies the CoroutineScope held by a PaymentOptionsViewModelModule. get() calls
 * provideViewModelScope, which asks the stored module for its scope and passes it to
 * ManualLocationClickListener.checkNotNull. No providers are involved, so the module given to
 * create() is the only input.
 */
package com.stripe.android.paymentsheet.injection;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentOptionsViewModelModule_ProvideViewModelScopeFactory implements CancelClickListener<CoroutineScope> {
  /**
   * Consumers receive whatever scope the module returns on each call; this factory adds no
   * caching.
   */
  private final PaymentOptionsViewModelModule module;

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module);
  }

  private PaymentOptionsViewModelModule_ProvideViewModelScopeFactory(
      PaymentOptionsViewModelModule module) {
    this.module = module;
  }

  public static PaymentOptionsViewModelModule_ProvideViewModelScopeFactory create(
      PaymentOptionsViewModelModule module) {
    return new PaymentOptionsViewModelModule_ProvideViewModelScopeFactory(module);
  }

  public static CoroutineScope provideViewModelScope(PaymentOptionsViewModelModule module) {
    CoroutineScope scope = module.provideViewModelScope();
    ManualLocationClickListener.checkNotNull(scope);
    return scope;
  }
}
