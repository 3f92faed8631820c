/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean that is shared as a single instance.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import dagger.internal.Factory;

public final class GurudevIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true from provide on each call.
    return provide();
  }

  public static GurudevIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first use of create, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GurudevIntroViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GurudevIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GurudevIntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
