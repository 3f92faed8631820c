/*
 * Supplies the coroutine scope of the payment sheet view model from the module, which needs no
 * other inputs. get() calls the static method, which asks the module for the scope and null-checks
 * it.
 */
package com.stripe.android.paymentsheet.injection;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentSheetViewModelModule_ProvideViewModelScopeFactory implements Provider<CoroutineScope> {
  private final PaymentSheetViewModelModule module;

  private PaymentSheetViewModelModule_ProvideViewModelScopeFactory(
      PaymentSheetViewModelModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module);
  }

  public static PaymentSheetViewModelModule_ProvideViewModelScopeFactory create(
      PaymentSheetViewModelModule module) {
    return new PaymentSheetViewModelModule_ProvideViewModelScopeFactory(module);
  }

  public static CoroutineScope provideViewModelScope(PaymentSheetViewModelModule instance) {
    CoroutineScope scope = instance.provideViewModelScope();
    // Throws NullPointerException if the module yields no scope.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }
}
