/*
 * Holds QuestionViewModel's fully qualified name as a string key plus a null-initialized field of
 * that type.
 */
package com.milerex.tracker.android.onboarding.question;

public final class QuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QuestionViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.question.QuestionViewModel";
}
