/*
 * Produces a ConfirmationHandler from a ConfirmationHandler.Factory and a CoroutineScope. get()
 * resolves both sources, the factory first and then the scope, and forwards them to
 * provideConfirmationHandler. That method delegates to EmbeddedActivityModule.Companion and runs
 * ManualLocationClickListener.checkNotNull on the handler before returning it.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import di.CancelClickListener;
import di.ManualLocationClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory implements CancelClickListener<ConfirmationHandler> {
  private final CancelClickListener<ConfirmationHandler.Factory> confirmationHandlerFactoryProvider;

  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  @Override
  public ConfirmationHandler get() {
    // No handler is stored on this object, so every get() reaches the module again. Any reuse of a
    // handler has to come from the module or the sources.
    return provideConfirmationHandler(confirmationHandlerFactoryProvider.get(), coroutineScopeProvider.get());
  }

  private EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(
      CancelClickListener<ConfirmationHandler.Factory> confirmationHandlerFactoryProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider) {
    this.confirmationHandlerFactoryProvider = confirmationHandlerFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory create(
      CancelClickListener<ConfirmationHandler.Factory> confirmationHandlerFactoryProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider) {
    return new EmbeddedActivityModule_Companion_ProvideConfirmationHandlerFactory(confirmationHandlerFactoryProvider, coroutineScopeProvider);
  }

  /**
   * Can be called with resolved values by code that does not hold the sources; the module is
   * invoked before the check runs.
   */
  public static ConfirmationHandler provideConfirmationHandler(
      ConfirmationHandler.Factory confirmationHandlerFactory, CoroutineScope coroutineScope) {
    ConfirmationHandler handler = EmbeddedActivityModule.Companion.provideConfirmationHandler(confirmationHandlerFactory, coroutineScope);
    ManualLocationClickListener.checkNotNull(handler);
    return handler;
  }
}
