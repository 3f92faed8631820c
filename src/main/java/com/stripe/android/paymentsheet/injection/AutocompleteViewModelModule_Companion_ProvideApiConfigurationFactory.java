/*
 * Supplies an ApiConfiguration.State built from AutocompleteContract.Args through the static
 * AutocompleteViewModelModule.Companion, so no module instance is kept. get() resolves the args
 * and calls provideApiConfiguration, which returns the companion's state after passing it to
 * ManualLocationClickListener.checkNotNull.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class AutocompleteViewModelModule_Companion_ProvideApiConfigurationFactory implements CancelClickListener<ApiConfiguration.State> {
  /**
   * The only dependency; the args are read again on each get().
   */
  private final CancelClickListener<AutocompleteContract.Args> argsProvider;

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(argsProvider.get());
  }

  private AutocompleteViewModelModule_Companion_ProvideApiConfigurationFactory(
      CancelClickListener<AutocompleteContract.Args> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static AutocompleteViewModelModule_Companion_ProvideApiConfigurationFactory create(
      CancelClickListener<AutocompleteContract.Args> argsProvider) {
    return new AutocompleteViewModelModule_Companion_ProvideApiConfigurationFactory(argsProvider);
  }

  /**
   * Static form for code that already holds the args.
   */
  public static ApiConfiguration.State provideApiConfiguration(AutocompleteContract.Args args) {
    ApiConfiguration.State state = AutocompleteViewModelModule.Companion.provideApiConfiguration(args);
    ManualLocationClickListener.checkNotNull(state);
    return state;
  }
}
