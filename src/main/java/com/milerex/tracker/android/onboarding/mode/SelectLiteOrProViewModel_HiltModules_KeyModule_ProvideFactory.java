/*
 * A factory that yields KeyModule.provide's boolean, boxed by get. create hands back one shared
 * instance held in InstanceHolder.
 */
package com.milerex.tracker.android.onboarding.mode;

public final class SelectLiteOrProViewModel_HiltModules_KeyModule_ProvideFactory implements fc.e_2<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectLiteOrProViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates straight to KeyModule.provide, so it always returns true.
   */
  public static boolean provide() {
    return SelectLiteOrProViewModel_HiltModules.KeyModule.provide();
  }

  /* Holder for SelectLiteOrProViewModel_HiltModules_KeyModule_ProvideFactory */
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is initialized, so create returns this same object every time.
     */
    static final SelectLiteOrProViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectLiteOrProViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
