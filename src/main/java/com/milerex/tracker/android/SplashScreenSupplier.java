package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 capturing one SplashScreen; each invoke calls SplashScreen.provideResult with
 * it again rather than caching the result.
 */
public final class SplashScreenSupplier implements Function0 {
    public final SplashScreen splashScreen;

    public SplashScreenSupplier(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SplashScreen.provideResult(splashScreen);
    }
}
