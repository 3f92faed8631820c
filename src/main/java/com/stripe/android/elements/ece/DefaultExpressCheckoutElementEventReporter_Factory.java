/*
 * Builds DefaultExpressCheckoutElementEventReporter objects from four suppliers of analytics and
 * checkout state collaborators. create stores the suppliers without calling them. get asks each
 * one for its value in order (request executor, request factory, duration provider, state holder)
 * and forwards the values to newInstance. newInstance invokes the reporter's constructor, so each
 * get yields a new reporter.
 */
package com.stripe.android.elements.ece;

import com.stripe.android.checkout.CheckoutControllerStateHolder;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import di.CancelClickListener;

public final class DefaultExpressCheckoutElementEventReporter_Factory implements CancelClickListener<DefaultExpressCheckoutElementEventReporter> {
  private final CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final CancelClickListener<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  /**
   * Unlike its siblings, this field lacks the Provider suffix, but it still holds a supplier of a
   * DurationProvider, not a DurationProvider itself.
   */
  private final CancelClickListener<DurationProvider> durationProvider;

  /**
   * The confirmation performer and interactor factories in this package also take a
   * CheckoutControllerStateHolder supplier. Whether they share one holder depends on the suppliers
   * passed to each create.
   */
  private final CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider;

  private DefaultExpressCheckoutElementEventReporter_Factory(
      CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      CancelClickListener<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      CancelClickListener<DurationProvider> durationProvider,
      CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider) {
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.durationProvider = durationProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public DefaultExpressCheckoutElementEventReporter get() {
    // The four argument types differ, so any reordering of these arguments fails to compile
    // instead of mixing them up.
    return newInstance(analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get(), durationProvider.get(), stateHolderProvider.get());
  }

  public static DefaultExpressCheckoutElementEventReporter_Factory create(
      CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      CancelClickListener<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      CancelClickListener<DurationProvider> durationProvider,
      CancelClickListener<CheckoutControllerStateHolder> stateHolderProvider) {
    return new DefaultExpressCheckoutElementEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, durationProvider, stateHolderProvider);
  }

  public static DefaultExpressCheckoutElementEventReporter newInstance(
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory, DurationProvider durationProvider,
      CheckoutControllerStateHolder stateHolder) {
    return new DefaultExpressCheckoutElementEventReporter(analyticsRequestExecutor, analyticsRequestFactory, durationProvider, stateHolder);
  }
}
