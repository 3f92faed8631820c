/*
 * Supplies the companion module's logging-enabled flag as a Boolean Dagger binding with no inputs,
 * through a shared singleton factory.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Provider;

public final class TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result; no null check is needed because a boolean cannot be null.
    return provideEnabledLogging();
  }

  public static TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledLogging() {
    return TapToAddViewModelModule.Companion.provideEnabledLogging();
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory();

    private InstanceHolder() {}
  }
}
