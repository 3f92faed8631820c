package com.milerex.tracker.android.splash;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor prevents instances.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SplashViewModel under the ViewModel type so it can be looked up with other view
     * models.
     */
    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks that a key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }

}
