package com.milerex.tracker.android;

import androidx.multidex.MultiDexApplication;

/**
 * Application base that builds the singleton component on first request and injects the App
 * subclass before the platform onCreate runs.
 */
public abstract class Hilt_App extends MultiDexApplication implements gk.b_2 {
  private final dk.d_2 componentManager = new dk.d_2(new dk.e_2() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ek.a_2(Hilt_App.this))
          .build();
        }
      });

  public final dk.d_2 componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection must precede super.onCreate so injected fields are set before any startup code
    // reads them.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag makes repeat calls a no-op, so the App is injected at most once.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }
}
