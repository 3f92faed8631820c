/*
 * Builds a PlacesClientProxy by combining launch arguments, a StripeAutocompleteRepository, a
 * separately provided PlacesClientProxy and an AddressLauncherEventReporter. get() resolves all
 * four providers in field order and passes them, with the stored module, to the static method.
 * That method returns whatever the module gives back. Unlike most factories here, no checkNotNull
 * step is applied, so the module's value, null included, is passed through as is.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;
import com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;

import provision.CancelClickListener;

public final class AddressElementViewModelModule_ProvideInlinePlacesClient$paymentsheet_releaseFactory implements CancelClickListener<PlacesClientProxy> {
  private final AddressElementViewModelModule module;

  private final CancelClickListener<AddressElementActivityContract.Args> argsProvider;

  private final CancelClickListener<StripeAutocompleteRepository> stripeAutocompleteRepositoryProvider;

  /**
   * A second PlacesClientProxy provider is an input to building the returned proxy, so both share
   * a type; wiring this factory in as its own input would make get() call itself without end.
   */
  private final CancelClickListener<PlacesClientProxy> googlePlacesClientProvider;

  private final CancelClickListener<AddressLauncherEventReporter> addressLauncherEventReporterProvider;

  @Override
  public PlacesClientProxy get() {
    // Java evaluates the arguments left to right before the module runs, so a failure in any
    // provider surfaces before the module is called.
    return provideInlinePlacesClient$paymentsheet_release(module, argsProvider.get(), stripeAutocompleteRepositoryProvider.get(), googlePlacesClientProvider.get(), addressLauncherEventReporterProvider.get());
  }

  private AddressElementViewModelModule_ProvideInlinePlacesClient$paymentsheet_releaseFactory(
      AddressElementViewModelModule module,
      CancelClickListener<AddressElementActivityContract.Args> argsProvider,
      CancelClickListener<StripeAutocompleteRepository> stripeAutocompleteRepositoryProvider,
      CancelClickListener<PlacesClientProxy> googlePlacesClientProvider,
      CancelClickListener<AddressLauncherEventReporter> addressLauncherEventReporterProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
    this.stripeAutocompleteRepositoryProvider = stripeAutocompleteRepositoryProvider;
    this.googlePlacesClientProvider = googlePlacesClientProvider;
    this.addressLauncherEventReporterProvider = addressLauncherEventReporterProvider;
  }

  public static AddressElementViewModelModule_ProvideInlinePlacesClient$paymentsheet_releaseFactory create(
      AddressElementViewModelModule module,
      CancelClickListener<AddressElementActivityContract.Args> argsProvider,
      CancelClickListener<StripeAutocompleteRepository> stripeAutocompleteRepositoryProvider,
      CancelClickListener<PlacesClientProxy> googlePlacesClientProvider,
      CancelClickListener<AddressLauncherEventReporter> addressLauncherEventReporterProvider) {
    return new AddressElementViewModelModule_ProvideInlinePlacesClient$paymentsheet_releaseFactory(module, argsProvider, stripeAutocompleteRepositoryProvider, googlePlacesClientProvider, addressLauncherEventReporterProvider);
  }

  /**
   * Static form taking values that are already resolved; the argument order follows the module
   * method, with the module first.
   */
  public static PlacesClientProxy provideInlinePlacesClient$paymentsheet_release(
      AddressElementViewModelModule module, AddressElementActivityContract.Args args,
      StripeAutocompleteRepository stripeAutocompleteRepository,
      PlacesClientProxy googlePlacesClient,
      AddressLauncherEventReporter addressLauncherEventReporter) {
    return module.provideInlinePlacesClient$paymentsheet_release(args, stripeAutocompleteRepository, googlePlacesClient, addressLauncherEventReporter);
  }
}
