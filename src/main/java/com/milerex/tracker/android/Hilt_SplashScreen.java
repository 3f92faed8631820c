package com.milerex.tracker.android;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that injects SplashScreen as soon as a context is available.
 */
public abstract class Hilt_SplashScreen extends AppCompatActivity implements gk.b_2 {
  private volatile dk.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lazily get or create the {@link #componentManager()} using double-checked locking.
   */
  public final dk.a_2 componentManager() {
    // The volatile field plus the second null check under the lock ensure only one manager is
    // created when threads race.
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
   * Creates a {@link dk.a_2} for {@link #componentManager()}.
   */
  public dk.a_2 createComponentManager() {
    return new dk.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolders() {
    componentManager().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory rather than replacing it, so the default behaviour remains the
    // fallback.
    return ck.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
    // Context listeners fire during super.onCreate, so fields are injected before SplashScreen's
    // own onCreate code runs.
    addOnContextAvailableListener(new h.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private boolean injected = false;

  public void inject() {
    // Guards against a second injection if the listener fires again.
    if (!injected) {
      injected = true;
      ((SplashScreen_GeneratedInjector) generatedComponent()).injectSplashScreen((SplashScreen) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run after super.onCreate, once the activity is created.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy, once the activity is torn down.
    componentManager().a();
  }
}
