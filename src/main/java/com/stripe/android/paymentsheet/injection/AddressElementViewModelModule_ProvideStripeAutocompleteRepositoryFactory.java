/*
 * Creates a StripeAutocompleteRepository from a StripeNetworkClient and a source of
 * ApiRequest.Options through the stored module. get() resolves the network client at once but
 * hands over the request-options provider itself, so the repository receives a handle rather than
 * a fixed Options value. The module's result passes through
 * ManualLocationClickListener.checkNotNull before it is returned.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

import supply.ValueSource;

public final class AddressElementViewModelModule_ProvideStripeAutocompleteRepositoryFactory implements CancelClickListener<StripeAutocompleteRepository> {
  private final AddressElementViewModelModule module;

  private final CancelClickListener<StripeNetworkClient> stripeNetworkClientProvider;

  private final CancelClickListener<ApiRequest.Options> requestOptionsProvider;

  @Override
  public StripeAutocompleteRepository get() {
    // requestOptionsProvider is passed without calling get(). This compiles because
    // CancelClickListener is accepted where a ValueSource is expected, and it leaves reading the
    // options to whoever holds that ValueSource.
    return provideStripeAutocompleteRepository(module, stripeNetworkClientProvider.get(), requestOptionsProvider);
  }

  private AddressElementViewModelModule_ProvideStripeAutocompleteRepositoryFactory(
      AddressElementViewModelModule module,
      CancelClickListener<StripeNetworkClient> stripeNetworkClientProvider,
      CancelClickListener<ApiRequest.Options> requestOptionsProvider) {
    this.module = module;
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public static AddressElementViewModelModule_ProvideStripeAutocompleteRepositoryFactory create(
      AddressElementViewModelModule module,
      CancelClickListener<StripeNetworkClient> stripeNetworkClientProvider,
      CancelClickListener<ApiRequest.Options> requestOptionsProvider) {
    return new AddressElementViewModelModule_ProvideStripeAutocompleteRepositoryFactory(module, stripeNetworkClientProvider, requestOptionsProvider);
  }

  /**
   * Static form; callers must pass a ValueSource, not a resolved Options value.
   */
  public static StripeAutocompleteRepository provideStripeAutocompleteRepository(
      AddressElementViewModelModule module, StripeNetworkClient stripeNetworkClient,
      ValueSource<ApiRequest.Options> requestOptions) {
    StripeAutocompleteRepository repository = module.provideStripeAutocompleteRepository(stripeNetworkClient, requestOptions);
    ManualLocationClickListener.checkNotNull(repository);
    return repository;
  }
}
