/*
 * Derives an ApiConfiguration.State from PaymentMethodMetadata. get() reads the metadata from its
 * provider and calls the static provideApiConfiguration, which delegates to the shared
 * ApiConfigurationModule.INSTANCE and passes the state to
 * ManualLocationClickListener.checkNotNull. Unlike the AddressElementViewModelModule factories, no
 * module object is stored here, so only the metadata provider is needed at create() time.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class ApiConfigurationModule_ProvideApiConfigurationFactory implements CancelClickListener<ApiConfiguration.State> {
  private final CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider;

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(paymentMethodMetadataProvider.get());
  }

  private ApiConfigurationModule_ProvideApiConfigurationFactory(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
  }

  public static ApiConfigurationModule_ProvideApiConfigurationFactory create(
      CancelClickListener<PaymentMethodMetadata> paymentMethodMetadataProvider) {
    return new ApiConfigurationModule_ProvideApiConfigurationFactory(paymentMethodMetadataProvider);
  }

  /**
   * Can be called directly with metadata already in hand.
   */
  public static ApiConfiguration.State provideApiConfiguration(PaymentMethodMetadata paymentMethodMetadata) {
    ApiConfiguration.State state = ApiConfigurationModule.INSTANCE.provideApiConfiguration(paymentMethodMetadata);
    ManualLocationClickListener.checkNotNull(state);
    return state;
  }
}
