package com.milerex.tracker.android;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that captures a boolean and a SplashScreen, casts its argument to Integer, and
 * returns SplashScreen.handleResult for the flag, screen and value.
 */
public final class SplashScreenResultFunction implements Function1 {
    public final boolean isFirstLaunch;
    public final SplashScreen splashScreen;

    public SplashScreenResultFunction(boolean z, SplashScreen splashScreen) {
        this.isFirstLaunch = z;
        this.splashScreen = splashScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Null passes through the cast, but a non-Integer argument throws ClassCastException
        // before handleResult runs.
        return SplashScreen.handleResult(isFirstLaunch, splashScreen, (Integer) obj);
    }
}
