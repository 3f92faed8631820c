/*
 * Supplies a Logger whose on/off setting comes from an injected Boolean supplier. On each get call
 * the flag is read, passed to the companion of NfcScanningEventReporterModule, and the returned
 * logger is checked before it is handed back.
 */
package com.stripe.android.common.nfcscan.analytics;

import com.stripe.android.core.Logger;

import inject.NullChecks;
import inject.ValueSupplier;

public final class NfcScanningEventReporterModule_Companion_ProvideLoggerFactory implements ValueSupplier<Logger> {
  private final ValueSupplier<Boolean> enabledProvider;

  private NfcScanningEventReporterModule_Companion_ProvideLoggerFactory(
      ValueSupplier<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  @Override
  public Logger get() {
    // The Boolean from enabledProvider is unboxed to the primitive parameter, so a null flag
    // throws NullPointerException before the companion is reached.
    return provideLogger(enabledProvider.get());
  }

  public static NfcScanningEventReporterModule_Companion_ProvideLoggerFactory create(
      ValueSupplier<Boolean> enabledProvider) {
    return new NfcScanningEventReporterModule_Companion_ProvideLoggerFactory(enabledProvider);
  }

  /**
   * Fresh per call, because this layer caches nothing and delegates entirely to the companion for
   * each flag value.
   */
  public static Logger provideLogger(boolean enabled) {
    Logger logger = NfcScanningEventReporterModule.Companion.provideLogger(enabled);
    NullChecks.checkNotNull(logger);
    return logger;
  }
}
