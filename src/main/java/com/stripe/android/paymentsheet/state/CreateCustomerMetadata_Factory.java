/*
 * Builds CreateCustomerMetadata objects, each given the error reporter that a stored holder
 * supplies.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.h_2;

public final class CreateCustomerMetadata_Factory implements h_2 {
  private final h_2<ErrorReporter> errorReporterProvider;

  private CreateCustomerMetadata_Factory(h_2<ErrorReporter> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CreateCustomerMetadata get() {
    // The reporter is read from the holder on every call, so each new object gets the value the
    // holder returns at that time.
    return newInstance(errorReporterProvider.get());
  }

  public static CreateCustomerMetadata_Factory create(
      h_2<ErrorReporter> errorReporterProvider) {
    return new CreateCustomerMetadata_Factory(errorReporterProvider);
  }

  public static CreateCustomerMetadata newInstance(ErrorReporter errorReporter) {
    return new CreateCustomerMetadata(errorReporter);
  }
}
