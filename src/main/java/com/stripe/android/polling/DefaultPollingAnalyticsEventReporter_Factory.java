/*
 * Creates DefaultPollingAnalyticsEventReporter instances from two CancelClickListener providers,
 * one for the request executor and one for the request factory. create stores the providers. Each
 * get call resolves both and passes them to newInstance, which calls the reporter's constructor.
 */
package com.stripe.android.polling;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;

import inject.CancelClickListener;

public final class DefaultPollingAnalyticsEventReporter_Factory implements CancelClickListener<DefaultPollingAnalyticsEventReporter> {
  private final CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final CancelClickListener<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private DefaultPollingAnalyticsEventReporter_Factory(
      CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      CancelClickListener<AnalyticsRequestFactory> analyticsRequestFactoryProvider) {
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
  }

  @Override
  public DefaultPollingAnalyticsEventReporter get() {
    // Both providers are queried on every call, executor first, so each get returns a new reporter
    // built from whatever the providers return at that moment.
    return newInstance(analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get());
  }

  public static DefaultPollingAnalyticsEventReporter_Factory create(
      CancelClickListener<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      CancelClickListener<AnalyticsRequestFactory> analyticsRequestFactoryProvider) {
    // Only stores the two providers. Nothing is resolved until get is called.
    return new DefaultPollingAnalyticsEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider);
  }

  public static DefaultPollingAnalyticsEventReporter newInstance(
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory) {
    return new DefaultPollingAnalyticsEventReporter(analyticsRequestExecutor, analyticsRequestFactory);
  }
}
