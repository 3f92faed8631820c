package com.milerex.tracker.android.splash;

/**
 * Pairs the SplashViewModel reference with its class name as a lookup key.
 */
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.milerex.tracker.android.splash.SplashViewModel";
}
