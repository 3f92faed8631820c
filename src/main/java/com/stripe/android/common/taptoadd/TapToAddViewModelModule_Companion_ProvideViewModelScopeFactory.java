/*
 * Provides the CoroutineScope returned by the companion module's provideViewModelScope as a
 * binding with no dependencies, served from one shared factory instance.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory implements Provider<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // Nothing is cached here: each get() calls the module method again, so any reuse of a scope
    // depends on that method.
    return provideViewModelScope();
  }

  public static TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideViewModelScope() {
    // A null scope from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideViewModelScope());
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory();

    private InstanceHolder() {}
  }
}
