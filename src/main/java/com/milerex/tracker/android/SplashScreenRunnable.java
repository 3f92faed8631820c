/*
 * Runnable bound to a SplashScreen that, when run, passes it to SplashScreen.applyStoredLocale.
 */
package com.milerex.tracker.android;

public final class SplashScreenRunnable implements Runnable {
    public final SplashScreen splash;

    public SplashScreenRunnable(SplashScreen splash) {
        this.splash = splash;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreen.applyStoredLocale(this.splash);
    }
}
