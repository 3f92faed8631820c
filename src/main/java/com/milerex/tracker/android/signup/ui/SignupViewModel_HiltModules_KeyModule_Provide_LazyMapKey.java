/*
 * Stores SignupViewModel's fully qualified class name as a string key alongside a static
 * SignupViewModel-typed field.
 */
package com.milerex.tracker.android.signup.ui;

public final class SignupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SignupViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.milerex.tracker.android.signup.ui.SignupViewModel";
}
