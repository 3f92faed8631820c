/*
 * Groups two nested holders. The abstract BindsModule declares a binding from
 * SelectLiteOrProViewModel to ViewModel, and KeyModule's provide always returns true.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.lifecycle.ViewModel;

public final class SelectLiteOrProViewModel_HiltModules {
  private SelectLiteOrProViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectLiteOrProViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
