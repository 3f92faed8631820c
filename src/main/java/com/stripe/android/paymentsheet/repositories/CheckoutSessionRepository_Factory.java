/*
 * Builds CheckoutSessionRepository objects from four stored dependency holders. create keeps the
 * holders. Each get call reads a value from three of them and passes those values, plus the fourth
 * holder itself, to newInstance, which calls the repository constructor. newInstance can also be
 * called directly by code that already has the dependencies.
 */
package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import hk.h_2;

import vk.a_2;

public final class CheckoutSessionRepository_Factory implements h_2 {
  private final h_2<StripeNetworkClient> stripeNetworkClientProvider;

  private final h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

  private final h_2<ApiRequest.Options> apiRequestOptionsProvider;

  private CheckoutSessionRepository_Factory(
      h_2<StripeNetworkClient> stripeNetworkClientProvider,
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider,
      h_2<ApiRequest.Options> apiRequestOptionsProvider) {
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.paymentAnalyticsRequestFactoryProvider = paymentAnalyticsRequestFactoryProvider;
    this.apiRequestOptionsProvider = apiRequestOptionsProvider;
  }

  @Override
  public CheckoutSessionRepository get() {
    // Calls get on the network client, analytics executor and analytics factory holders on every
    // call, so each call builds a new repository. The options holder is passed through without
    // calling get, so no options value is read while the repository is built.
    return newInstance(stripeNetworkClientProvider.get(), analyticsRequestExecutorProvider.get(), paymentAnalyticsRequestFactoryProvider.get(), apiRequestOptionsProvider);
  }

  public static CheckoutSessionRepository_Factory create(
      h_2<StripeNetworkClient> stripeNetworkClientProvider,
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider,
      h_2<ApiRequest.Options> apiRequestOptionsProvider) {
    return new CheckoutSessionRepository_Factory(stripeNetworkClientProvider, analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, apiRequestOptionsProvider);
  }

  /**
   * The options parameter is an a_2 holder rather than a plain value, which lets get hand over its
   * stored holder field directly.
   */
  public static CheckoutSessionRepository newInstance(StripeNetworkClient stripeNetworkClient,
      AnalyticsRequestExecutor analyticsRequestExecutor,
      PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory,
      a_2<ApiRequest.Options> apiRequestOptions) {
    return new CheckoutSessionRepository(stripeNetworkClient, analyticsRequestExecutor, paymentAnalyticsRequestFactory, apiRequestOptions);
  }
}
