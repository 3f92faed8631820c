/*
 * Builds an AutocompleteAddressInteractor.Factory from four inputs: a
 * StripeAutocompleteRepository, a coroutine scope, payment method metadata and an address event
 * reporter. The factory object only stores the four sources. Each get() pulls one value from every
 * source and hands them to the static method, which calls EmbeddedActivityModule.Companion and
 * passes the result through ManualLocationClickListener.checkNotNull before returning it. Nothing
 * is cached here, so repeated get() calls share objects only if the sources or the module return
 * shared ones.
 */
package com.stripe.android.paymentelement.embedded;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;
import com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;

import di.CancelClickListener;
import di.ManualLocationClickListener;

import kotlinx.coroutines.CoroutineScope;

public final class EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory implements CancelClickListener<AutocompleteAddressInteractor.Factory> {
  private final CancelClickListener<StripeAutocompleteRepository> stripeAutocompleteRepositoryProvider;

  private final CancelClickListener<CoroutineScope> coroutineScopeProvider;

  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final CancelClickListener<AddressLauncherEventReporter> eventReporterProvider;

  @Override
  public AutocompleteAddressInteractor.Factory get() {
    // Java evaluates these arguments left to right, so the repository source is asked first and
    // the event reporter source last. If an earlier source throws, the later sources are never
    // asked and the module is not reached.
    return provideAutocompleteAddressInteractorFactory(stripeAutocompleteRepositoryProvider.get(), coroutineScopeProvider.get(), paymentMethodMetadataProvider.get(), eventReporterProvider.get());
  }

  /**
   * Private, so instances come only from create(). The sources are stored as given; a null source
   * shows up only when get() dereferences it, as a NullPointerException.
   */
  private EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory(
      CancelClickListener<StripeAutocompleteRepository> stripeAutocompleteRepositoryProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<AddressLauncherEventReporter> eventReporterProvider) {
    this.stripeAutocompleteRepositoryProvider = stripeAutocompleteRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  public static EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory create(
      CancelClickListener<StripeAutocompleteRepository> stripeAutocompleteRepositoryProvider,
      CancelClickListener<CoroutineScope> coroutineScopeProvider,
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider,
      CancelClickListener<AddressLauncherEventReporter> eventReporterProvider) {
    return new EmbeddedActivityModule_Companion_ProvideAutocompleteAddressInteractorFactoryFactory(stripeAutocompleteRepositoryProvider, coroutineScopeProvider, paymentMethodMetadataProvider, eventReporterProvider);
  }

  /**
   * Takes values that are already resolved, so callers holding the objects can skip the sources.
   * The module's result is returned unchanged after the check.
   */
  public static AutocompleteAddressInteractor.Factory provideAutocompleteAddressInteractorFactory(
      StripeAutocompleteRepository stripeAutocompleteRepository, CoroutineScope coroutineScope,
      PaymentMethodMetadata paymentMethodMetadata, AddressLauncherEventReporter eventReporter) {
    AutocompleteAddressInteractor.Factory factory = EmbeddedActivityModule.Companion.provideAutocompleteAddressInteractorFactory(stripeAutocompleteRepository, coroutineScope, paymentMethodMetadata, eventReporter);
    ManualLocationClickListener.checkNotNull(factory);
    return factory;
  }
}
