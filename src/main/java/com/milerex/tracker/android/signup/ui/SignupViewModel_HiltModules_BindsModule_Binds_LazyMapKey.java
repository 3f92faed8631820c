/*
 * Holds SignupViewModel's fully qualified class name as a string key, plus a static field typed as
 * SignupViewModel.
 */
package com.milerex.tracker.android.signup.ui;

public final class SignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SignupViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.milerex.tracker.android.signup.ui.SignupViewModel";
}
