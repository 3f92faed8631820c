/*
 * Builds FlagImageResolver objects from a FlagImageRepository plus the analytics request executor
 * and analytics request factory. get() reads the three sources on each call, so each resolver gets
 * its repository from whatever the repository source returns then. FlagImageResolver is in turn
 * one of the inputs of CheckoutStateLoader_Factory.
 */
package com.stripe.android.checkout;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import hk.h_2;

public final class FlagImageResolver_Factory implements h_2 {
  private final h_2<FlagImageRepository> flagImageRepositoryProvider;

  private final h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  private FlagImageResolver_Factory(h_2<FlagImageRepository> flagImageRepositoryProvider,
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    this.flagImageRepositoryProvider = flagImageRepositoryProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
  }

  @Override
  public FlagImageResolver get() {
    // The repository is read first, then the two analytics collaborators, and all three go to
    // newInstance in that order.
    return newInstance(flagImageRepositoryProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get());
  }

  public static FlagImageResolver_Factory create(
      h_2<FlagImageRepository> flagImageRepositoryProvider,
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider) {
    return new FlagImageResolver_Factory(flagImageRepositoryProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
  }

  /**
   * The three parameters have distinct types, so the argument order is checked by the compiler.
   */
  public static FlagImageResolver newInstance(FlagImageRepository flagImageRepository,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
    return new FlagImageResolver(flagImageRepository, analyticsRequestExecutor, paymentAnalyticsRequestFactory);
  }
}
