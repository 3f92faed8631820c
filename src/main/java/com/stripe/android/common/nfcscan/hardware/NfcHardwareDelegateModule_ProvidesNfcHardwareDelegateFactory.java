/*
 * Supplies an NfcHardwareDelegate by calling an instance method on a NfcHardwareDelegateModule
 * object, giving it the Application read from a supplier. Unlike the companion-based factories,
 * this one holds the module object itself, so create needs both the module and the Application
 * supplier.
 */
package com.stripe.android.common.nfcscan.hardware;

import android.app.Application;

import inject.NullChecks;
import inject.ValueSupplier;

public final class NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory implements ValueSupplier<NfcHardwareDelegate> {
  /**
   * Held directly rather than through a supplier, because the provider method is an instance
   * member of this module.
   */
  private final NfcHardwareDelegateModule module;

  private final ValueSupplier<Application> applicationProvider;

  private NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory(
      NfcHardwareDelegateModule module, ValueSupplier<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcHardwareDelegate get() {
    // The Application is read on each call, so every get call builds the delegate again from the
    // current supplier value.
    return providesNfcHardwareDelegate(module, applicationProvider.get());
  }

  public static NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory create(
      NfcHardwareDelegateModule module, ValueSupplier<Application> applicationProvider) {
    return new NfcHardwareDelegateModule_ProvidesNfcHardwareDelegateFactory(module, applicationProvider);
  }

  public static NfcHardwareDelegate providesNfcHardwareDelegate(NfcHardwareDelegateModule instance,
      Application application) {
    // The module's result goes through NullChecks.checkNotNull before it is returned.
    NfcHardwareDelegate delegate = instance.providesNfcHardwareDelegate(application);
    NullChecks.checkNotNull(delegate);
    return delegate;
  }
}
