/*
 * Exposes the companion module's allows-manual-confirmation flag as a Dagger Boolean binding. It
 * has no dependencies, so one shared factory instance serves every request.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.Provider;

public final class TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed to Boolean here.
    return provideAllowsManualConfirmation();
  }

  public static TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory create() {
    // Returns the lazily initialised singleton from InstanceHolder rather than a new factory each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAllowsManualConfirmation() {
    return TapToAddViewModelModule.Companion.provideAllowsManualConfirmation();
  }

  public static final class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory();

    private InstanceHolder() {}
  }
}
