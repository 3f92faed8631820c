/*
 * Resolves an ApiConfiguration.State from AddressElementActivityContract.Args. get() fetches the
 * args from its provider and passes them, with the stored module, to provideApiConfiguration. That
 * method calls the module's instance method and passes the state to
 * ManualLocationClickListener.checkNotNull before returning it.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class AddressElementViewModelModule_ProvideApiConfigurationFactory implements CancelClickListener<ApiConfiguration.State> {
  /**
   * Held module instance; a null module would make every get() fail with a NullPointerException
   * when its method is called.
   */
  private final AddressElementViewModelModule module;

  private final CancelClickListener<AddressElementActivityContract.Args> argsProvider;

  @Override
  public ApiConfiguration.State get() {
    return provideApiConfiguration(module, argsProvider.get());
  }

  private AddressElementViewModelModule_ProvideApiConfigurationFactory(
      AddressElementViewModelModule module,
      CancelClickListener<AddressElementActivityContract.Args> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  public static AddressElementViewModelModule_ProvideApiConfigurationFactory create(
      AddressElementViewModelModule module,
      CancelClickListener<AddressElementActivityContract.Args> argsProvider) {
    return new AddressElementViewModelModule_ProvideApiConfigurationFactory(module, argsProvider);
  }

  /**
   * Static form for callers that hold the Args directly.
   */
  public static ApiConfiguration.State provideApiConfiguration(AddressElementViewModelModule module,
      AddressElementActivityContract.Args args) {
    ApiConfiguration.State state = module.provideApiConfiguration(args);
    ManualLocationClickListener.checkNotNull(state);
    return state;
  }
}
