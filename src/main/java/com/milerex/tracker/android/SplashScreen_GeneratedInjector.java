/*
 * Single-method interface for injecting a SplashScreen; ActivityC in App_HiltComponents implements
 * it.
 */
package com.milerex.tracker.android;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}
