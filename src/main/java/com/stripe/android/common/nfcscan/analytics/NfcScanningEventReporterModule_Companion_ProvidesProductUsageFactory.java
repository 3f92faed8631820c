/*
 * Supplies the product-usage set of strings from the companion of NfcScanningEventReporterModule.
 * The factory takes no inputs, so create returns one shared instance held in InstanceHolder.
 */
package com.stripe.android.common.nfcscan.analytics;

import inject.NullChecks;
import inject.ValueSupplier;

import java.util.Set;

public final class NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory implements ValueSupplier<Set<String>> {
  @Override
  public Set<String> get() {
    return providesProductUsage();
  }

  public static NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the companion again, and the set it returns is passed through
   * NullChecks.checkNotNull before it is handed back.
   */
  public static Set<String> providesProductUsage() {
    Set<String> productUsage = NfcScanningEventReporterModule.Companion.providesProductUsage();
    NullChecks.checkNotNull(productUsage);
    return productUsage;
  }

  public static final class InstanceHolder {
    /**
     * Lazily set up on the first access to InstanceHolder, which the JVM does exactly once.
     */
    static final NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory INSTANCE = new NfcScanningEventReporterModule_Companion_ProvidesProductUsageFactory();

    private InstanceHolder() {}
  }
}
