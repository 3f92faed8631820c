/*
 * Hilt base for SplashScreen: it creates the activity component manager on first use, injects
 * SplashScreen's fields once a Context is available, routes default ViewModel creation through
 * Hilt, and scopes a SavedStateHandleHolder from onCreate to onDestroy.
 */
package com.milerex.tracker.android;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SplashScreen extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked read in componentManager sees a fully built manager from any
   * thread.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lazily get or create the {@link #componentManager()} using double-checked locking.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
   * Creates an {@link dagger.hilt.android.internal.managers.ActivityComponentManager} for {@link #componentManager()}.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Set in onCreate and cleared in onDestroy; it is null before onCreate, which is why onDestroy
   * checks it.
   */
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolders() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are supplied only when the holder reports itself invalid; a valid holder keeps what
    // it has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_SplashScreen() {
    super();
    _initHiltInternal();
  }

  public Hilt_SplashScreen(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Both constructors register this, so injection runs whichever constructor is used, once a
    // Context is available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((SplashScreen_GeneratedInjector) generatedComponent()).injectSplashScreen((SplashScreen) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate; reading the holder also creates the component manager if
    // nothing has yet.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // clear runs after super.onDestroy and only if onCreate reached initSavedStateHandleHolders.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
