package com.milerex.tracker.android.signup.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t1_2;

/**
 * Only SignupActivity may extend this class. inject() casts this to SignupActivity and throws
 * ClassCastException for any other subclass.
 */
public abstract class Hilt_SignupActivity extends androidx.appcompat.app.e_2 implements gk.b_2 {
  /**
   * This is volatile so that the unlocked read in componentManager() never sees a half-built
   * instance.
   */
  private volatile dk.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SignupActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SignupActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new h.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    componentManager().c();
  }

  public final dk.a_2 componentManager() {
    // The check is repeated under the lock so that two racing threads create only one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public t1_2.c getDefaultViewModelProviderFactory() {
    return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // This flag stops a second injection if the context-available callback fires again.
    if (!injected) {
      injected = true;
      ((SignupActivity_GeneratedInjector) generatedComponent()).injectSignupActivity((SignupActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }
}
