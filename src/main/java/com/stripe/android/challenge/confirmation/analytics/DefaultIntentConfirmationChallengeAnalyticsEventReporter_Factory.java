/*
 * Builds DefaultIntentConfirmationChallengeAnalyticsEventReporter objects from three stored
 * dependency sources. create wraps the sources in a new factory. get reads one value from each
 * source and passes them to newInstance, which calls the reporter constructor. Nothing is cached,
 * so every get call queries all three sources again and returns a new reporter.
 */
package com.stripe.android.challenge.confirmation.analytics;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import hk.h_2;

public final class DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory implements h_2<DefaultIntentConfirmationChallengeAnalyticsEventReporter> {
  private final h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final h_2<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private final h_2<DurationProvider> durationProvider;

  /**
   * Private, so instances come only from create, and the sources are stored as given without
   * checks.
   */
  private DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory(
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      h_2<DurationProvider> durationProvider) {
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.durationProvider = durationProvider;
  }

  @Override
  public DefaultIntentConfirmationChallengeAnalyticsEventReporter get() {
    // Arguments follow newInstance's parameter order: executor, then request factory, then
    // duration provider.
    return newInstance(analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get(), durationProvider.get());
  }

  public static DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory create(
      h_2<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      h_2<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      h_2<DurationProvider> durationProvider) {
    return new DefaultIntentConfirmationChallengeAnalyticsEventReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, durationProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a reporter without a
   * factory.
   */
  public static DefaultIntentConfirmationChallengeAnalyticsEventReporter newInstance(
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory, DurationProvider durationProvider) {
    return new DefaultIntentConfirmationChallengeAnalyticsEventReporter(analyticsRequestExecutor, analyticsRequestFactory, durationProvider);
  }
}
