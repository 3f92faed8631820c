/*
 * Produces CheckoutOperationCoordinator objects from six providers: a confirmation handler, a
 * sheet state holder, a session refresher, a logger, a CheckoutController.ResultCallback and a
 * coroutine scope. create wraps the providers, get() resolves them and newInstance constructs the
 * coordinator. A fresh coordinator is built on every get(), and the factory holds no instance of
 * its own.
 */
package com.stripe.android.checkout;

import com.stripe.android.core.Logger;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.content.SheetStateHolder;

import hk.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutOperationCoordinator_Factory implements Provider<CheckoutOperationCoordinator> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<SheetStateHolder> sheetStateHolderProvider;

  private final Provider<CheckoutSessionRefresher> sessionRefresherProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CheckoutController.ResultCallback> resultCallbackProvider;

  /**
   * Supplies the CoroutineScope that the coordinator receives. It is fetched anew on each get(),
   * so each coordinator gets whatever scope this provider returns at that call.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  @Override
  public CheckoutOperationCoordinator get() {
    // The providers are called left to right in parameter order, ending with the scope provider. A
    // failure in any of them stops construction before the coordinator exists.
    return newInstance(confirmationHandlerProvider.get(), sheetStateHolderProvider.get(), sessionRefresherProvider.get(), loggerProvider.get(), resultCallbackProvider.get(), viewModelScopeProvider.get());
  }

  private CheckoutOperationCoordinator_Factory(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CheckoutSessionRefresher> sessionRefresherProvider,
      Provider<Logger> loggerProvider,
      Provider<CheckoutController.ResultCallback> resultCallbackProvider,
      Provider<CoroutineScope> viewModelScopeProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.sheetStateHolderProvider = sheetStateHolderProvider;
    this.sessionRefresherProvider = sessionRefresherProvider;
    this.loggerProvider = loggerProvider;
    this.resultCallbackProvider = resultCallbackProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * The constructor is private, so factories come only from here. No provider is called until
   * get().
   */
  public static CheckoutOperationCoordinator_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<SheetStateHolder> sheetStateHolderProvider,
      Provider<CheckoutSessionRefresher> sessionRefresherProvider, Provider<Logger> loggerProvider,
      Provider<CheckoutController.ResultCallback> resultCallbackProvider,
      Provider<CoroutineScope> viewModelScopeProvider) {
    return new CheckoutOperationCoordinator_Factory(confirmationHandlerProvider, sheetStateHolderProvider, sessionRefresherProvider, loggerProvider, resultCallbackProvider, viewModelScopeProvider);
  }

  /**
   * Direct construction for callers that hold resolved values; get() delegates here.
   */
  public static CheckoutOperationCoordinator newInstance(ConfirmationHandler confirmationHandler,
      SheetStateHolder sheetStateHolder, CheckoutSessionRefresher sessionRefresher, Logger logger,
      CheckoutController.ResultCallback resultCallback, CoroutineScope viewModelScope) {
    return new CheckoutOperationCoordinator(confirmationHandler, sheetStateHolder, sessionRefresher, logger, resultCallback, viewModelScope);
  }
}
