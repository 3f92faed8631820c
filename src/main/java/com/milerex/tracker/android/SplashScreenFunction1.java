/*
 * Function1 capturing a SplashScreen and a boolean; invoke treats its argument as an Integer and
 * passes all three to SplashScreen.onZoomInstallResult, returning the result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function1;

public final class SplashScreenFunction1 implements Function1 {
    public final boolean flag;
    public final SplashScreen splash;

    public SplashScreenFunction1(SplashScreen splash, boolean z) {
        this.flag = z;
        this.splash = splash;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SplashScreen.onZoomInstallResult(this.flag, this.splash, (Integer) obj);
    }
}
