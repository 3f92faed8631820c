/*
 * Builds CurrencySelectorViewModel.Factory objects, the nested factory type of the view model,
 * from three sources: the checkout controller, the analytics request executor and the analytics
 * request factory. get() reads all three on each call and passes them to newInstance. The result
 * is itself a factory, so it is what builds the view model, not the view model.
 */
package com.stripe.android.checkout;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import hk.h_2;

/**
 * The nested _Factory_Factory name comes from the product being CurrencySelectorViewModel.Factory,
 * not the view model.
 */
public final class CurrencySelectorViewModel_Factory_Factory implements h_2 {
  private final h_2<CheckoutController> checkoutControllerProvider;

  private final h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  private CurrencySelectorViewModel_Factory_Factory(
      h_2<CheckoutController> checkoutControllerProvider,
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
  }

  @Override
  public CurrencySelectorViewModel.Factory get() {
    // Reads the controller first, then the two analytics collaborators. A new
    // CurrencySelectorViewModel.Factory is returned each time.
    return newInstance(checkoutControllerProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get());
  }

  public static CurrencySelectorViewModel_Factory_Factory create(
      h_2<CheckoutController> checkoutControllerProvider,
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    return new CurrencySelectorViewModel_Factory_Factory(checkoutControllerProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
  }

  /**
   * Callers that already hold the three values can build the nested factory directly with this
   * method.
   */
  public static CurrencySelectorViewModel.Factory newInstance(CheckoutController checkoutController,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
    return new CurrencySelectorViewModel.Factory(checkoutController, analyticsRequestExecutor, paymentAnalyticsRequestFactory);
  }
}
