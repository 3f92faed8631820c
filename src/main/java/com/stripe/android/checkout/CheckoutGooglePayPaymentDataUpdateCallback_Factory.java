/*
 * Builds CheckoutGooglePayPaymentDataUpdateCallback objects from six dependency providers. create
 * stores the providers in a factory, and each get() then pulls one value from every provider and
 * passes them to newInstance, which constructs the callback. The factory caches nothing, so every
 * get() returns a distinct callback and asks each provider again.
 */
package com.stripe.android.checkout;

import android.content.Context;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import hk.Provider;

public final class CheckoutGooglePayPaymentDataUpdateCallback_Factory implements Provider<CheckoutGooglePayPaymentDataUpdateCallback> {
  /**
   * All six provider fields are final and set once by the constructor. None is null-checked, so a
   * null provider fails with a NullPointerException only when get() dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider;

  private final Provider<CheckoutControllerStateHolder> stateHolderProvider;

  private final Provider<CheckoutGooglePayPaymentDataUpdateAddressBuilder> addressBuilderProvider;

  private final Provider<CheckoutGooglePayPaymentDataUpdateMapper> mapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  @Override
  public CheckoutGooglePayPaymentDataUpdateCallback get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, context first and error reporter last. If one throws, the later ones are not called
    // and no callback is built.
    return newInstance(contextProvider.get(), taxRegionUpdaterProvider.get(), stateHolderProvider.get(), addressBuilderProvider.get(), mapperProvider.get(), errorReporterProvider.get());
  }

  /**
   * The constructor is private, so create is the way to obtain a factory. It stores references
   * only and resolves nothing until get().
   */
  private CheckoutGooglePayPaymentDataUpdateCallback_Factory(Provider<Context> contextProvider,
      Provider<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CheckoutGooglePayPaymentDataUpdateAddressBuilder> addressBuilderProvider,
      Provider<CheckoutGooglePayPaymentDataUpdateMapper> mapperProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.addressBuilderProvider = addressBuilderProvider;
    this.mapperProvider = mapperProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static CheckoutGooglePayPaymentDataUpdateCallback_Factory create(
      Provider<Context> contextProvider,
      Provider<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider,
      Provider<CheckoutControllerStateHolder> stateHolderProvider,
      Provider<CheckoutGooglePayPaymentDataUpdateAddressBuilder> addressBuilderProvider,
      Provider<CheckoutGooglePayPaymentDataUpdateMapper> mapperProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new CheckoutGooglePayPaymentDataUpdateCallback_Factory(contextProvider, taxRegionUpdaterProvider, stateHolderProvider, addressBuilderProvider, mapperProvider, errorReporterProvider);
  }

  public static CheckoutGooglePayPaymentDataUpdateCallback newInstance(Context context,
      CheckoutSessionTaxRegionUpdater taxRegionUpdater, CheckoutControllerStateHolder stateHolder,
      CheckoutGooglePayPaymentDataUpdateAddressBuilder addressBuilder,
      CheckoutGooglePayPaymentDataUpdateMapper mapper, ErrorReporter errorReporter) {
    return new CheckoutGooglePayPaymentDataUpdateCallback(context, taxRegionUpdater, stateHolder, addressBuilder, mapper, errorReporter);
  }
}
