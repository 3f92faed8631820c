/*
 * Supplies the logging-enabled flag from the companion of NfcScanningEventReporterModule through a
 * single shared, input-free factory held in InstanceHolder.
 */
package com.stripe.android.common.nfcscan.analytics;

import inject.ValueSupplier;

public final class NfcScanningEventReporterModule_Companion_ProvidesEnableLoggingFactory implements ValueSupplier<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed into Boolean here to fit the supplier interface.
    return providesEnableLogging();
  }

  public static NfcScanningEventReporterModule_Companion_ProvidesEnableLoggingFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesEnableLogging() {
    // No null check follows, because the companion returns a primitive boolean.
    return NfcScanningEventReporterModule.Companion.providesEnableLogging();
  }

  public static final class InstanceHolder {
    static final NfcScanningEventReporterModule_Companion_ProvidesEnableLoggingFactory INSTANCE = new NfcScanningEventReporterModule_Companion_ProvidesEnableLoggingFactory();

    private InstanceHolder() {}
  }
}
