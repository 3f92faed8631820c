/*
 * Gives QuestionActivity dependency injection and saved-state support through a Hilt activity
 * component. The constructor registers a context-available listener, so inject() runs once the
 * activity has a context and injects the concrete activity through
 * QuestionActivity_GeneratedInjector. componentManager() builds one manager lazily and shares it
 * with injection, generatedComponent() and the saved-state holder. onCreate prepares that holder
 * after the superclass runs, and onDestroy clears it.
 */
package com.milerex.tracker.android.onboarding.question;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.milerex.tracker.android.base.BaseActivity;

public abstract class Hilt_QuestionActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManager() sees a manager fully
   * published by another thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so a second call of inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_QuestionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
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
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory in as the delegate, so ViewModel creation goes through Hilt's
    // activity factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects dependencies once, as soon as a context is available.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((QuestionActivity_GeneratedInjector) generatedComponent()).injectQuestionActivity((QuestionActivity) this);
    }
  }

  // Prepares the saved-state handle holders through the component manager.
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolders() {
    // Runs only when the Application is a generated component manager; otherwise the holder stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, so a valid one keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
