/*
 * Builds the TapToPayUxConfiguration used for tap-to-add from PaymentMethodMetadata and a system
 * dark-mode flag, both read from providers. It delegates the building to the companion module. The
 * module's result is cast to TapToPayUxConfiguration and checked for null before it is returned.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory implements Provider<TapToPayUxConfiguration> {
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  /**
   * The Boolean from this provider is unboxed when passed to the primitive boolean parameter, so a
   * null value here would throw NullPointerException.
   */
  private final Provider<Boolean> isSystemDarkProvider;

  private TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<Boolean> isSystemDarkProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.isSystemDarkProvider = isSystemDarkProvider;
  }

  @Override
  public TapToPayUxConfiguration get() {
    // Both providers are read on each call, so the configuration reflects the dark-mode value
    // current at injection time.
    return providesTapToAddUxConfiguration(paymentMethodMetadataProvider.get(), isSystemDarkProvider.get());
  }

  public static TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<Boolean> isSystemDarkProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory(paymentMethodMetadataProvider, isSystemDarkProvider);
  }

  public static TapToPayUxConfiguration providesTapToAddUxConfiguration(
      PaymentMethodMetadata paymentMethodMetadata, boolean isSystemDark) {
    // The module result is cast to TapToPayUxConfiguration before the null check, and a null
    // result makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides((TapToPayUxConfiguration) TapToAddViewModelModule.Companion.providesTapToAddUxConfiguration(paymentMethodMetadata, isSystemDark));
  }
}
