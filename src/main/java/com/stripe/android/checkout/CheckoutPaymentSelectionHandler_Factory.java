/*
 * Creates CheckoutPaymentSelectionHandler objects from a CheckoutController, an
 * EmbeddedSelectionHolder, an EmbeddedRowSelectionImmediateActionHandler and a coroutine scope.
 * create stores the four providers, and each get() resolves all of them and calls newInstance, so
 * every call yields a new handler.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentelement.embedded.EmbeddedRowSelectionImmediateActionHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;

import hk.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutPaymentSelectionHandler_Factory implements Provider<CheckoutPaymentSelectionHandler> {
  /**
   * The fields are final and assigned once. The factory calls these providers only inside get(),
   * so building the factory does not need a CheckoutController to exist yet.
   */
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  @Override
  public CheckoutPaymentSelectionHandler get() {
    // Arguments are evaluated left to right, so the controller provider is queried first and the
    // scope provider last. If one throws, no handler is built.
    return newInstance(checkoutControllerProvider.get(), selectionHolderProvider.get(), immediateActionHandlerProvider.get(), coroutineScopeProvider.get());
  }

  private CheckoutPaymentSelectionHandler_Factory(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.immediateActionHandlerProvider = immediateActionHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static CheckoutPaymentSelectionHandler_Factory create(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedRowSelectionImmediateActionHandler> immediateActionHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CheckoutPaymentSelectionHandler_Factory(checkoutControllerProvider, selectionHolderProvider, immediateActionHandlerProvider, coroutineScopeProvider);
  }

  /**
   * Builds the handler from resolved values without using providers; get() uses this same path.
   */
  public static CheckoutPaymentSelectionHandler newInstance(CheckoutController checkoutController,
      EmbeddedSelectionHolder selectionHolder,
      EmbeddedRowSelectionImmediateActionHandler immediateActionHandler,
      CoroutineScope coroutineScope) {
    return new CheckoutPaymentSelectionHandler(checkoutController, selectionHolder, immediateActionHandler, coroutineScope);
  }
}
