/*
 * Supplies the KeyModule boolean through one shared instance. create returns the InstanceHolder
 * singleton, and get and provide defer to KeyModule.provide, which returns true.
 */
package com.milerex.tracker.android.onboarding.question;

import fc.e_2;

public final class QuestionViewModel_HiltModules_KeyModule_ProvideFactory implements e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java class-initialization rules, INSTANCE is built only when this holder is first
   * touched.
   */
  public static final class InstanceHolder {
    static final QuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
