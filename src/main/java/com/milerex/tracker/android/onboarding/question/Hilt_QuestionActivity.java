package com.milerex.tracker.android.onboarding.question;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t1_2;

import com.milerex.tracker.android.base.BaseActivity;

/**
 * Only QuestionActivity may extend this: inject() casts this to QuestionActivity, so any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_QuestionActivity extends BaseActivity implements gk.b_2 {
  private volatile dk.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_QuestionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so inject() runs as soon as a context exists.
    addOnContextAvailableListener(new h.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final dk.a_2 componentManager() {
    // Double-checked with a volatile field and a private lock, so concurrent first calls create
    // exactly one manager.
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
   *  This is used to create the component manager.
   */
  public dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  @Override
  public t1_2.c getDefaultViewModelProviderFactory() {
    return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies once, as soon as a context is available.
   */
  public void inject() {
    // Repeated context-available callbacks inject only once; the flag is not guarded by the lock.
    if (!injected) {
      injected = true;
      ((QuestionActivity_GeneratedInjector) generatedComponent()).injectQuestionActivity((QuestionActivity) this);
    }
  }

  // Prepares the saved-state handle holders through the component manager.
  private void initSavedStateHandleHolders() {
    componentManager().c();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // componentManager() creates the manager if none was made yet, so this call never sees null.
    componentManager().a();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
