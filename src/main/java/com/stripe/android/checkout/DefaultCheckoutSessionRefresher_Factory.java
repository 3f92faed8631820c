/*
 * Builds DefaultCheckoutSessionRefresher objects from four sources: the controller state holder,
 * the checkout session repository, the elements-session client parameters and a
 * CheckoutStateLoader. get() reads every source when it is called, so the state loader is fully
 * built before the refresher is constructed. The state loader's own inputs are listed in
 * CheckoutStateLoader_Factory.
 */
package com.stripe.android.checkout;

import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;
import com.stripe.android.paymentsheet.repositories.ElementsSessionClientParams;

import hk.h_2;

public final class DefaultCheckoutSessionRefresher_Factory implements h_2 {
  private final h_2<CheckoutControllerStateHolder> stateHolderProvider;

  private final h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  private final h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider;

  /**
   * Unlike the row-selection callback in CheckoutStateLoader_Factory, this source is read in
   * get(), so the refresher receives a ready CheckoutStateLoader, not something to read later.
   */
  private final h_2<CheckoutStateLoader> checkoutStateLoaderProvider;

  private DefaultCheckoutSessionRefresher_Factory(
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      h_2<CheckoutStateLoader> checkoutStateLoaderProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.elementsSessionClientParamsProvider = elementsSessionClientParamsProvider;
    this.checkoutStateLoaderProvider = checkoutStateLoaderProvider;
  }

  @Override
  public DefaultCheckoutSessionRefresher get() {
    // The sources are read left to right, and the state loader comes last. An exception from any
    // source stops construction.
    return newInstance(stateHolderProvider.get(), checkoutSessionRepositoryProvider.get(), elementsSessionClientParamsProvider.get(), checkoutStateLoaderProvider.get());
  }

  public static DefaultCheckoutSessionRefresher_Factory create(
      h_2<CheckoutControllerStateHolder> stateHolderProvider,
      h_2<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      h_2<ElementsSessionClientParams> elementsSessionClientParamsProvider,
      h_2<CheckoutStateLoader> checkoutStateLoaderProvider) {
    return new DefaultCheckoutSessionRefresher_Factory(stateHolderProvider, checkoutSessionRepositoryProvider, elementsSessionClientParamsProvider, checkoutStateLoaderProvider);
  }

  /**
   * Accepts ready values, so callers can build a refresher around a CheckoutStateLoader they made
   * themselves.
   */
  public static DefaultCheckoutSessionRefresher newInstance(
      CheckoutControllerStateHolder stateHolder,
      CheckoutSessionRepository checkoutSessionRepository,
      ElementsSessionClientParams elementsSessionClientParams,
      CheckoutStateLoader checkoutStateLoader) {
    return new DefaultCheckoutSessionRefresher(stateHolder, checkoutSessionRepository, elementsSessionClientParams, checkoutStateLoader);
  }
}
