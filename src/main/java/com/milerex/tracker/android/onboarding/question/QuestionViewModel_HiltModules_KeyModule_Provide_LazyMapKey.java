/*
 * Keeps QuestionViewModel's fully qualified class name as a string, alongside a null-initialized
 * field typed to that class.
 */
package com.milerex.tracker.android.onboarding.question;

public final class QuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static QuestionViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.milerex.tracker.android.onboarding.question.QuestionViewModel";
}
