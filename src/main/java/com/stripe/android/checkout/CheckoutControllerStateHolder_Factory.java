/*
 * Builds CheckoutControllerStateHolder objects from four stored sources: a SavedStateHandle, an
 * error reporter, a payment option display data factory and an express button types factory. get
 * reads each source and passes the values to newInstance, which calls the constructor. Each get
 * therefore yields a new holder, and none is cached here.
 */
package com.stripe.android.checkout;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.elements.ece.AvailableExpressButtonTypesFactory;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.h_2;

public final class CheckoutControllerStateHolder_Factory implements h_2<CheckoutControllerStateHolder> {
  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<ErrorReporter> errorReporterProvider;

  private final h_2<CheckoutPaymentOptionDisplayDataFactory> paymentOptionFactoryProvider;

  private final h_2<AvailableExpressButtonTypesFactory> availableExpressButtonTypesFactoryProvider;

  /**
   * Private, so create is the only way in, and it forwards the four sources in this order.
   */
  private CheckoutControllerStateHolder_Factory(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<ErrorReporter> errorReporterProvider,
      h_2<CheckoutPaymentOptionDisplayDataFactory> paymentOptionFactoryProvider,
      h_2<AvailableExpressButtonTypesFactory> availableExpressButtonTypesFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.paymentOptionFactoryProvider = paymentOptionFactoryProvider;
    this.availableExpressButtonTypesFactoryProvider = availableExpressButtonTypesFactoryProvider;
  }

  @Override
  public CheckoutControllerStateHolder get() {
    // Sources are read left to right in constructor order, so an exception from one source stops
    // the build before newInstance runs.
    return newInstance(savedStateHandleProvider.get(), errorReporterProvider.get(), paymentOptionFactoryProvider.get(), availableExpressButtonTypesFactoryProvider.get());
  }

  public static CheckoutControllerStateHolder_Factory create(
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<ErrorReporter> errorReporterProvider,
      h_2<CheckoutPaymentOptionDisplayDataFactory> paymentOptionFactoryProvider,
      h_2<AvailableExpressButtonTypesFactory> availableExpressButtonTypesFactoryProvider) {
    return new CheckoutControllerStateHolder_Factory(savedStateHandleProvider, errorReporterProvider, paymentOptionFactoryProvider, availableExpressButtonTypesFactoryProvider);
  }

  /**
   * Static so the holder can be built from values already resolved, and it adds no logic beyond
   * the constructor.
   */
  public static CheckoutControllerStateHolder newInstance(SavedStateHandle savedStateHandle,
      ErrorReporter errorReporter, CheckoutPaymentOptionDisplayDataFactory paymentOptionFactory,
      AvailableExpressButtonTypesFactory availableExpressButtonTypesFactory) {
    return new CheckoutControllerStateHolder(savedStateHandle, errorReporter, paymentOptionFactory, availableExpressButtonTypesFactory);
  }
}
