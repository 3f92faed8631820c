/*
 * Supplies the autocomplete repository used by the address element, built from a network client
 * and request options. create() keeps the module and both providers. get() resolves the network
 * client right away but passes the options provider on as it is, so no options value is read in
 * this class. The static method delegates to the module and rejects a null result.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.StripeNetworkClient;
import com.stripe.android.paymentsheet.addresselement.StripeAutocompleteRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory implements Provider<StripeAutocompleteRepository> {
  private final PaymentSheetAutocompleteModule module;

  private final Provider<StripeNetworkClient> stripeNetworkClientProvider;

  private final Provider<ApiRequest.Options> requestOptionsProvider;

  private PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory(
      PaymentSheetAutocompleteModule module,
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.module = module;
    this.stripeNetworkClientProvider = stripeNetworkClientProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public StripeAutocompleteRepository get() {
    // Only the client provider is resolved here. requestOptionsProvider goes through unresolved,
    // which is why the static method takes a Provider parameter instead of an Options value.
    return provideStripeAutocompleteRepository(module, stripeNetworkClientProvider.get(), requestOptionsProvider);
  }

  public static PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory create(
      PaymentSheetAutocompleteModule module,
      Provider<StripeNetworkClient> stripeNetworkClientProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new PaymentSheetAutocompleteModule_ProvideStripeAutocompleteRepositoryFactory(module, stripeNetworkClientProvider, requestOptionsProvider);
  }

  public static StripeAutocompleteRepository provideStripeAutocompleteRepository(
      PaymentSheetAutocompleteModule instance, StripeNetworkClient stripeNetworkClient,
      javax.inject.Provider<ApiRequest.Options> requestOptions) {
    StripeAutocompleteRepository repository = instance.provideStripeAutocompleteRepository(stripeNetworkClient, requestOptions);
    // Throws NullPointerException on a null repository, so the failure shows here and not at a
    // later use.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
