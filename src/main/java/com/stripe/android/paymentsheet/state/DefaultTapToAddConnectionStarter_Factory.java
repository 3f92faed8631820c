/*
 * Builds DefaultTapToAddConnectionStarter objects from three stored holders: a connection manager,
 * a coroutine scope and a coroutine context. create keeps the holders. Each get call reads all
 * three and passes them, in constructor order, to newInstance.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

import hk.h_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultTapToAddConnectionStarter_Factory implements h_2 {
  private final h_2<TapToAddConnectionManager> tapToAddConnectionManagerProvider;

  private final h_2<CoroutineScope> viewModelScopeProvider;

  private final h_2<CoroutineContext> coroutineContextProvider;

  private DefaultTapToAddConnectionStarter_Factory(
      h_2<TapToAddConnectionManager> tapToAddConnectionManagerProvider,
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<CoroutineContext> coroutineContextProvider) {
    this.tapToAddConnectionManagerProvider = tapToAddConnectionManagerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DefaultTapToAddConnectionStarter get() {
    // All three holders are read on each call, so each starter is built from whatever manager,
    // scope and context the holders return at that moment.
    return newInstance(tapToAddConnectionManagerProvider.get(), viewModelScopeProvider.get(), coroutineContextProvider.get());
  }

  public static DefaultTapToAddConnectionStarter_Factory create(
      h_2<TapToAddConnectionManager> tapToAddConnectionManagerProvider,
      h_2<CoroutineScope> viewModelScopeProvider,
      h_2<CoroutineContext> coroutineContextProvider) {
    return new DefaultTapToAddConnectionStarter_Factory(tapToAddConnectionManagerProvider, viewModelScopeProvider, coroutineContextProvider);
  }

  /**
   * Calls the constructor directly. The scope and the context have different types, so swapping
   * the second and third arguments fails to compile.
   */
  public static DefaultTapToAddConnectionStarter newInstance(
      TapToAddConnectionManager tapToAddConnectionManager, CoroutineScope viewModelScope,
      CoroutineContext coroutineContext) {
    return new DefaultTapToAddConnectionStarter(tapToAddConnectionManager, viewModelScope, coroutineContext);
  }
}
