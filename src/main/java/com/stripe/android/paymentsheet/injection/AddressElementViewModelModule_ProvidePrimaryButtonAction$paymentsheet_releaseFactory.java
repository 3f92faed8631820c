/*
 * Creates the AddressElementPrimaryButtonAction from AddressElementActivityContract.Args and a
 * CheckoutSessionTaxRegionUpdater. get() resolves both providers and calls the static method with
 * the stored module. That method invokes the module's instance method and passes the action to
 * ManualLocationClickListener.checkNotNull before returning it. The factory stores only the module
 * and the two providers, all fixed at create() time.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.checkout.CheckoutSessionTaxRegionUpdater;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.AddressElementPrimaryButtonAction;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class AddressElementViewModelModule_ProvidePrimaryButtonAction$paymentsheet_releaseFactory implements CancelClickListener<AddressElementPrimaryButtonAction> {
  private final AddressElementViewModelModule module;

  private final CancelClickListener<AddressElementActivityContract.Args> argsProvider;

  /**
   * Provider of the tax region updater handed to the module along with the args; it is resolved on
   * every get(), not cached here.
   */
  private final CancelClickListener<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider;

  @Override
  public AddressElementPrimaryButtonAction get() {
    return providePrimaryButtonAction$paymentsheet_release(module, argsProvider.get(), taxRegionUpdaterProvider.get());
  }

  private AddressElementViewModelModule_ProvidePrimaryButtonAction$paymentsheet_releaseFactory(
      AddressElementViewModelModule module,
      CancelClickListener<AddressElementActivityContract.Args> argsProvider,
      CancelClickListener<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
    this.taxRegionUpdaterProvider = taxRegionUpdaterProvider;
  }

  public static AddressElementViewModelModule_ProvidePrimaryButtonAction$paymentsheet_releaseFactory create(
      AddressElementViewModelModule module,
      CancelClickListener<AddressElementActivityContract.Args> argsProvider,
      CancelClickListener<CheckoutSessionTaxRegionUpdater> taxRegionUpdaterProvider) {
    return new AddressElementViewModelModule_ProvidePrimaryButtonAction$paymentsheet_releaseFactory(module, argsProvider, taxRegionUpdaterProvider);
  }

  /**
   * Static form for callers that already hold the args and updater; it skips the providers
   * entirely.
   */
  public static AddressElementPrimaryButtonAction providePrimaryButtonAction$paymentsheet_release(
      AddressElementViewModelModule module, AddressElementActivityContract.Args args,
      CheckoutSessionTaxRegionUpdater taxRegionUpdater) {
    AddressElementPrimaryButtonAction action = module.providePrimaryButtonAction$paymentsheet_release(args, taxRegionUpdater);
    ManualLocationClickListener.checkNotNull(action);
    return action;
  }
}
