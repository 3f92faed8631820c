/*
 * Single-method interface for injecting an App; SingletonC in App_HiltComponents implements it.
 */
package com.milerex.tracker.android;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
