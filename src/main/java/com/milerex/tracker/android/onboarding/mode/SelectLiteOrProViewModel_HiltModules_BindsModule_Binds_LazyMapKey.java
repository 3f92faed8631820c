package com.milerex.tracker.android.onboarding.mode;

/**
 * Stores SelectLiteOrProViewModel's fully qualified name as a static string, beside a static field
 * of that type.
 */
public final class SelectLiteOrProViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectLiteOrProViewModel keepFieldType;

  public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.mode.SelectLiteOrProViewModel";
}
