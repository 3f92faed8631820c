package com.milerex.tracker.android.splash;

/**
 * keepFieldType keeps a reference to SplashViewModel, and the string names that class for lookup
 * by name.
 */
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.milerex.tracker.android.splash.SplashViewModel";
}
