/*
 * Base activity that injects SignupActivity's fields through a Hilt activity component and backs
 * Hilt ViewModel creation for it. Both constructors register a context-available listener, so
 * inject() runs when the AndroidX activity dispatches that event during onCreate. The component
 * manager is created lazily, once per activity, and every caller of componentManager() or
 * generatedComponent() shares it. onCreate then binds the saved-state handle holder from that
 * manager, and onDestroy clears it.
 */
package com.milerex.tracker.android.signup.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SignupActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set at the first inject() call so that field injection happens at most once per instance.
   */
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
    // Registered from both constructors, so injection does not depend on which constructor a
    // subclass calls.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolders() {
    // The holder is only looked up when the application hosts a Hilt component; otherwise it stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one keeps the extras
      // it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, inside the lock,
    // stops two racing threads from each creating a manager.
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
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    // componentManager() calls this only while no manager is stored, under the lock, so one
    // instance is created per activity.
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to Hilt's activity factory as the delegate it is built
    // around.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so if injection throws, later calls do not try
      // again.
      injected = true;
      ((SignupActivity_GeneratedInjector) generatedComponent()).injectSignupActivity((SignupActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already called inject().
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not a component manager, since initSavedStateHandleHolders
    // then sets nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
