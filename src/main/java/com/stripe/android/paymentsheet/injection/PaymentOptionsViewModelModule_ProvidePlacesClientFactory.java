/*
 * Builds a PlacesClientProxy from an application Context, PaymentOptionContract.Args and an
 * ErrorReporter. get() resolves the three providers in that order and passes them, with the stored
 * PaymentOptionsViewModelModule, to providePlacesClient. That method returns the module's value
 * directly. As with the inline places client factory, no checkNotNull step follows, so the
 * module's result, null included, reaches the caller unchanged.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import provision.CancelClickListener;

public final class PaymentOptionsViewModelModule_ProvidePlacesClientFactory implements CancelClickListener<PlacesClientProxy> {
  private final PaymentOptionsViewModelModule module;

  /**
   * The Context from this provider is forwarded unchanged to the module, which decides how it is
   * used.
   */
  private final CancelClickListener<Context> appContextProvider;

  private final CancelClickListener<PaymentOptionContract.Args> argsProvider;

  private final CancelClickListener<ErrorReporter> errorReporterProvider;

  @Override
  public PlacesClientProxy get() {
    return providePlacesClient(module, appContextProvider.get(), argsProvider.get(), errorReporterProvider.get());
  }

  private PaymentOptionsViewModelModule_ProvidePlacesClientFactory(
      PaymentOptionsViewModelModule module,
      CancelClickListener<Context> appContextProvider,
      CancelClickListener<PaymentOptionContract.Args> argsProvider,
      CancelClickListener<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.argsProvider = argsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static PaymentOptionsViewModelModule_ProvidePlacesClientFactory create(
      PaymentOptionsViewModelModule module, CancelClickListener<Context> appContextProvider,
      CancelClickListener<PaymentOptionContract.Args> argsProvider,
      CancelClickListener<ErrorReporter> errorReporterProvider) {
    return new PaymentOptionsViewModelModule_ProvidePlacesClientFactory(module, appContextProvider, argsProvider, errorReporterProvider);
  }

  /**
   * Static form for callers that hold all three values; a null module fails when its method is
   * called.
   */
  public static PlacesClientProxy providePlacesClient(PaymentOptionsViewModelModule module,
      Context appContext, PaymentOptionContract.Args args, ErrorReporter errorReporter) {
    return module.providePlacesClient(appContext, args, errorReporter);
  }
}
