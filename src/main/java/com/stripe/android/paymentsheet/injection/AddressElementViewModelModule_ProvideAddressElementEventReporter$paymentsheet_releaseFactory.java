/*
 * Produces an AddressElementEventReporter by handing an AddressLauncherEventReporter to an
 * AddressElementViewModelModule instance. Unlike the factories backed by a shared INSTANCE, this
 * one keeps the module object passed to create() and calls its instance method. A null module
 * would therefore fail on every get(). Each get() obtains the launcher reporter from its provider
 * and forwards it to the static method, which passes the module's result to
 * ManualLocationClickListener.checkNotNull.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.addresselement.analytics.AddressElementEventReporter;
import com.stripe.android.paymentsheet.addresselement.analytics.AddressLauncherEventReporter;

import provision.CancelClickListener;
import provision.ManualLocationClickListener;

public final class AddressElementViewModelModule_ProvideAddressElementEventReporter$paymentsheet_releaseFactory implements CancelClickListener<AddressElementEventReporter> {
  /**
   * Module instance whose method builds the reporter; it is fixed for the factory's lifetime.
   */
  private final AddressElementViewModelModule module;

  private final CancelClickListener<AddressLauncherEventReporter> addressLauncherEventReporterProvider;

  @Override
  public AddressElementEventReporter get() {
    return provideAddressElementEventReporter$paymentsheet_release(module, addressLauncherEventReporterProvider.get());
  }

  private AddressElementViewModelModule_ProvideAddressElementEventReporter$paymentsheet_releaseFactory(
      AddressElementViewModelModule module,
      CancelClickListener<AddressLauncherEventReporter> addressLauncherEventReporterProvider) {
    this.module = module;
    this.addressLauncherEventReporterProvider = addressLauncherEventReporterProvider;
  }

  public static AddressElementViewModelModule_ProvideAddressElementEventReporter$paymentsheet_releaseFactory create(
      AddressElementViewModelModule module,
      CancelClickListener<AddressLauncherEventReporter> addressLauncherEventReporterProvider) {
    return new AddressElementViewModelModule_ProvideAddressElementEventReporter$paymentsheet_releaseFactory(module, addressLauncherEventReporterProvider);
  }

  /**
   * Delegates to the module method of the same name, passing through the reporter value already
   * resolved from the provider.
   */
  public static AddressElementEventReporter provideAddressElementEventReporter$paymentsheet_release(
      AddressElementViewModelModule module, AddressLauncherEventReporter addressLauncherEventReporter) {
    AddressElementEventReporter eventReporter = module.provideAddressElementEventReporter$paymentsheet_release(addressLauncherEventReporter);
    ManualLocationClickListener.checkNotNull(eventReporter);
    return eventReporter;
  }
}
