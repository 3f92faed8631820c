/*
 * Supplies a CoroutineScope from EmbeddedActivityModule.Companion.provideViewModelScope, passed
 * through CategoryClickListener.checkNotNull. The factory is stateless and shared through
 * InstanceHolder.
 */
package com.stripe.android.paymentelement.embedded;

import fc.CategoryClickListener;
import fc.IntervalCompletionListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory implements IntervalCompletionListener<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Calls the module method again on each get; whether the same scope comes back depends on that
    // method, not on this factory.
    return provideViewModelScope();
  }

  public static EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideViewModelScope() {
    return CategoryClickListener.checkNotNull(EmbeddedActivityModule.Companion.provideViewModelScope());
  }

  public static final class InstanceHolder {
    static final EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory INSTANCE = new EmbeddedActivityModule_Companion_ProvideViewModelScopeFactory();

    private InstanceHolder() {}
  }
}
