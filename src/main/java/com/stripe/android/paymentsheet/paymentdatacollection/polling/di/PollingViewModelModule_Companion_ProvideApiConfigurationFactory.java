/*
 * Turns request options into an ApiConfiguration.State for the polling view model. get() resolves
 * the options provider on each call and passes the value to the companion method. The returned
 * state is null-checked before it leaves this class.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling.di;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.networking.ApiRequest;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PollingViewModelModule_Companion_ProvideApiConfigurationFactory implements Provider<ApiConfiguration.State> {
  private final Provider<ApiRequest.Options> requestOptionsProvider;

  private PollingViewModelModule_Companion_ProvideApiConfigurationFactory(
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public ApiConfiguration.State get() {
    // The options are read at the moment get() runs, so each call works with whatever value the
    // provider gives at that time.
    return provideApiConfiguration(requestOptionsProvider.get());
  }

  public static PollingViewModelModule_Companion_ProvideApiConfigurationFactory create(
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new PollingViewModelModule_Companion_ProvideApiConfigurationFactory(requestOptionsProvider);
  }

  public static ApiConfiguration.State provideApiConfiguration(ApiRequest.Options requestOptions) {
    ApiConfiguration.State state = PollingViewModelModule.Companion.provideApiConfiguration(requestOptions);
    // A null state ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }
}
