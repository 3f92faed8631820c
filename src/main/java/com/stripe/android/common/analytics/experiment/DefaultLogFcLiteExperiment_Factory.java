/*
 * Constructs a new DefaultLogFcLiteExperiment from an EventReporter and a mobile session id
 * string. Each of the two is pulled from its provider when get() runs.
 */
package com.stripe.android.common.analytics.experiment;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

public final class DefaultLogFcLiteExperiment_Factory implements h_2<DefaultLogFcLiteExperiment> {
  private final h_2<EventReporter> eventReporterProvider;

  private final h_2<String> mobileSessionIdProvider;

  private DefaultLogFcLiteExperiment_Factory(
      h_2<EventReporter> eventReporterProvider,
      h_2<String> mobileSessionIdProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.mobileSessionIdProvider = mobileSessionIdProvider;
  }

  @Override
  public DefaultLogFcLiteExperiment get() {
    // Every call creates a fresh experiment object, and nothing is cached; the reporter provider
    // is asked before the session id provider.
    return newInstance(eventReporterProvider.get(), mobileSessionIdProvider.get());
  }

  public static DefaultLogFcLiteExperiment_Factory create(
      h_2<EventReporter> eventReporterProvider,
      h_2<String> mobileSessionIdProvider) {
    return new DefaultLogFcLiteExperiment_Factory(eventReporterProvider, mobileSessionIdProvider);
  }

  /**
   * Calls the constructor directly with the given arguments, with no extra step on the result, so
   * callers that already have both values can skip the providers.
   */
  public static DefaultLogFcLiteExperiment newInstance(EventReporter eventReporter,
      String mobileSessionId) {
    return new DefaultLogFcLiteExperiment(eventReporter, mobileSessionId);
  }
}
