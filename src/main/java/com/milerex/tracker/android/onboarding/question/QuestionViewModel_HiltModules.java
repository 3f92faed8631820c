/*
 * Groups two holder classes that cannot be instantiated. BindsModule declares binding a
 * QuestionViewModel as a ViewModel, and KeyModule.provide returns true.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.lifecycle.ViewModel;

public final class QuestionViewModel_HiltModules {
  private QuestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
