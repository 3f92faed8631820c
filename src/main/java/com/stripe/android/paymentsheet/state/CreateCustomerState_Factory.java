/*
 * Builds CreateCustomerState objects from two stored holders, one for a payment method filter and
 * one for an error reporter. create keeps the holders, and get reads both and passes them to
 * newInstance.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.h_2;

public final class CreateCustomerState_Factory implements h_2 {
  private final h_2<PaymentMethodFilter> paymentMethodFilterProvider;

  private final h_2<ErrorReporter> errorReporterProvider;

  private CreateCustomerState_Factory(
      h_2<PaymentMethodFilter> paymentMethodFilterProvider,
      h_2<ErrorReporter> errorReporterProvider) {
    this.paymentMethodFilterProvider = paymentMethodFilterProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CreateCustomerState get() {
    // Both holders are read on each call, and the filter goes first to match the constructor's
    // argument order, so every call creates a separate CreateCustomerState.
    return newInstance(paymentMethodFilterProvider.get(), errorReporterProvider.get());
  }

  public static CreateCustomerState_Factory create(
      h_2<PaymentMethodFilter> paymentMethodFilterProvider,
      h_2<ErrorReporter> errorReporterProvider) {
    return new CreateCustomerState_Factory(paymentMethodFilterProvider, errorReporterProvider);
  }

  public static CreateCustomerState newInstance(PaymentMethodFilter paymentMethodFilter,
      ErrorReporter errorReporter) {
    return new CreateCustomerState(paymentMethodFilter, errorReporter);
  }
}
