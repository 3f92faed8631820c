/*
 * Supplies the places client proxy for the payment sheet from the application context, the sheet's
 * starter arguments and an error reporter. create() stores the module with three providers. get()
 * resolves all three in that order before calling the module through the static method.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import dagger.internal.Provider;

public final class PaymentSheetViewModelModule_ProvidePlacesClientFactory implements Provider<PlacesClientProxy> {
  private final PaymentSheetViewModelModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<PaymentSheetContract.Args> starterArgsProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private PaymentSheetViewModelModule_ProvidePlacesClientFactory(PaymentSheetViewModelModule module,
      Provider<Context> appContextProvider,
      Provider<PaymentSheetContract.Args> starterArgsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.starterArgsProvider = starterArgsProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PlacesClientProxy get() {
    // Each call resolves every provider anew and calls the module again; no instance is kept
    // between calls.
    return providePlacesClient(module, appContextProvider.get(), starterArgsProvider.get(), errorReporterProvider.get());
  }

  public static PaymentSheetViewModelModule_ProvidePlacesClientFactory create(
      PaymentSheetViewModelModule module, Provider<Context> appContextProvider,
      Provider<PaymentSheetContract.Args> starterArgsProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new PaymentSheetViewModelModule_ProvidePlacesClientFactory(module, appContextProvider, starterArgsProvider, errorReporterProvider);
  }

  public static PlacesClientProxy providePlacesClient(PaymentSheetViewModelModule instance,
      Context appContext, PaymentSheetContract.Args starterArgs, ErrorReporter errorReporter) {
    // Unlike the other provider methods here, this result is not null-checked, so a null from the
    // module is passed straight to whatever injects it.
    return instance.providePlacesClient(appContext, starterArgs, errorReporter);
  }
}
