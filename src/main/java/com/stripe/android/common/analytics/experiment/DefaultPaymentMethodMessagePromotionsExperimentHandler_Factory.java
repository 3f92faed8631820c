/*
 * Constructs a DefaultPaymentMethodMessagePromotionsExperimentHandler from an EventReporter and an
 * EventReporter.Mode, resolving both providers on each get(). Because the constructor is private,
 * instances of this factory come only from create().
 */
package com.stripe.android.common.analytics.experiment;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

public final class DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory implements h_2<DefaultPaymentMethodMessagePromotionsExperimentHandler> {
  private final h_2<EventReporter> eventReporterProvider;

  private final h_2<EventReporter.Mode> modeProvider;

  private DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory(
      h_2<EventReporter> eventReporterProvider,
      h_2<EventReporter.Mode> modeProvider) {
    this.eventReporterProvider = eventReporterProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public DefaultPaymentMethodMessagePromotionsExperimentHandler get() {
    // The reporter provider is asked before the mode provider, and each call yields a new handler
    // rather than a shared one.
    return newInstance(eventReporterProvider.get(), modeProvider.get());
  }

  public static DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory create(
      h_2<EventReporter> eventReporterProvider,
      h_2<EventReporter.Mode> modeProvider) {
    return new DefaultPaymentMethodMessagePromotionsExperimentHandler_Factory(eventReporterProvider, modeProvider);
  }

  /**
   * Plain constructor call with no extra step on the result, usable when the reporter and mode are
   * already in hand.
   */
  public static DefaultPaymentMethodMessagePromotionsExperimentHandler newInstance(
      EventReporter eventReporter, EventReporter.Mode mode) {
    return new DefaultPaymentMethodMessagePromotionsExperimentHandler(eventReporter, mode);
  }
}
