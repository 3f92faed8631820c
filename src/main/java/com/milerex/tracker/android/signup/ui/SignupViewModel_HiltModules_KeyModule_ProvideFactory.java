/*
 * Factory<Boolean> for KeyModule.provide, shared as one instance that InstanceHolder creates the
 * first time create is called.
 */
package com.milerex.tracker.android.signup.ui;

import dagger.internal.Factory;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes provide's result, so every get yields Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when INSTANCE is first read, which makes that single
   * creation lazy and thread-safe by JVM class-init rules.
   */
  public static final class InstanceHolder {
    static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
