/*
 * Supplies the DurationProvider defined on AutocompleteViewModelModule.Companion. The factory has
 * no dependencies, so create() always returns the single InstanceHolder.INSTANCE. Each get() asks
 * the companion again and checks the result with ManualLocationClickListener.checkNotNull.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.utils.DurationProvider;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class AutocompleteViewModelModule_Companion_ProvideDurationProviderFactory implements CancelClickListener<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static AutocompleteViewModelModule_Companion_ProvideDurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    DurationProvider provider = AutocompleteViewModelModule.Companion.provideDurationProvider();
    ManualLocationClickListener.checkNotNull(provider);
    return provider;
  }

  /**
   * Nested holder, so INSTANCE is created only when create() first touches this class.
   */
  public static final class InstanceHolder {
    static final AutocompleteViewModelModule_Companion_ProvideDurationProviderFactory INSTANCE = new AutocompleteViewModelModule_Companion_ProvideDurationProviderFactory();

    private InstanceHolder() {
    }
  }
}
