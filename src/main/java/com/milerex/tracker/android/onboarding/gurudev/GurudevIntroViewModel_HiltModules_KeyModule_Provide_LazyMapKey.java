package com.milerex.tracker.android.onboarding.gurudev;

/** @see GurudevIntroViewModel_HiltModules */
public final class GurudevIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Class key name for {@link GurudevIntroViewModel}. */
  public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.gurudev.GurudevIntroViewModel";

  /** Key field for {@link GurudevIntroViewModel}. */
  static GurudevIntroViewModel keepFieldType;
}
