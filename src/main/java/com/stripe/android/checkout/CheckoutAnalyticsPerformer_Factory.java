/*
 * Builds CheckoutAnalyticsPerformer objects from a confirmation handler, an event reporter and a
 * SavedStateHandle, each taken from its own stored source. create stores the sources, and get
 * reads all three and hands them to newInstance, which calls the constructor. As a result, every
 * get returns a new performer.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import hk.h_2;

public final class CheckoutAnalyticsPerformer_Factory implements h_2<CheckoutAnalyticsPerformer> {
  private final h_2<ConfirmationHandler> confirmationHandlerProvider;

  private final h_2<EventReporter> eventReporterProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private constructor, so create is the only way to make a factory, and the references are kept
   * as given.
   */
  private CheckoutAnalyticsPerformer_Factory(
      h_2<ConfirmationHandler> confirmationHandlerProvider,
      h_2<EventReporter> eventReporterProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CheckoutAnalyticsPerformer get() {
    return newInstance(confirmationHandlerProvider.get(), eventReporterProvider.get(), savedStateHandleProvider.get());
  }

  public static CheckoutAnalyticsPerformer_Factory create(
      h_2<ConfirmationHandler> confirmationHandlerProvider,
      h_2<EventReporter> eventReporterProvider,
      h_2<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutAnalyticsPerformer_Factory(confirmationHandlerProvider, eventReporterProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold the three values, and it adds nothing beyond
   * the constructor call.
   */
  public static CheckoutAnalyticsPerformer newInstance(ConfirmationHandler confirmationHandler,
      EventReporter eventReporter, SavedStateHandle savedStateHandle) {
    return new CheckoutAnalyticsPerformer(confirmationHandler, eventReporter, savedStateHandle);
  }
}
