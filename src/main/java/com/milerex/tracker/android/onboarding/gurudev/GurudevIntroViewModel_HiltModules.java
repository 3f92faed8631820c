/*
 * Groups two module holders for GurudevIntroViewModel: BindsModule declares its binding as a
 * ViewModel, and KeyModule supplies a constant true.
 */
package com.milerex.tracker.android.onboarding.gurudev;

import androidx.lifecycle.ViewModel;

public final class GurudevIntroViewModel_HiltModules {
  private GurudevIntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GurudevIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
