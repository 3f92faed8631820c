/*
 * Stores SelectLiteOrProViewModel's fully qualified name as a static string, beside a static field
 * of that type.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class SelectLiteOrProViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectLiteOrProViewModel keepFieldType;

  public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel";
}
