/*
 * Supplies the DurationProvider from the companion of NfcScanningEventReporterModule. The factory
 * has no inputs, so create always returns one shared instance held in InstanceHolder, and get
 * simply calls the static provider method.
 */
package com.stripe.android.common.nfcscan.analytics;

import com.stripe.android.core.utils.DurationProvider;

import inject.NullChecks;
import inject.ValueSupplier;

public final class NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory implements ValueSupplier<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The companion's result goes through NullChecks.checkNotNull before it is returned, so every
   * caller of get receives the checked value.
   */
  public static DurationProvider provideDurationProvider() {
    DurationProvider provider = NfcScanningEventReporterModule.Companion.provideDurationProvider();
    NullChecks.checkNotNull(provider);
    return provider;
  }

  /**
   * The holder's static field is set up by the JVM on first use of InstanceHolder, which gives a
   * lazily created, single shared factory without locking.
   */
  public static final class InstanceHolder {
    static final NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory INSTANCE = new NfcScanningEventReporterModule_Companion_ProvideDurationProviderFactory();

    private InstanceHolder() {}
  }
}
