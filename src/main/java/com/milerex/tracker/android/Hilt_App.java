/*
 * Base class for App that builds the app-wide Dagger Hilt component and injects App's fields
 * before the rest of Application.onCreate runs.
 */
package com.milerex.tracker.android;

import androidx.multidex.MultiDexApplication;

public abstract class Hilt_App extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with this Application as the context module's
   * context.
   */
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_App.this))
          .build();
        }
      });

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means fields are already set when the base
    // MultiDexApplication setup runs.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag stops a second call, from a subclass or a repeated onCreate, from injecting twice.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }
}
