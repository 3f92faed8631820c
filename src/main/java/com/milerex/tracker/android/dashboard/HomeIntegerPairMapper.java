/*
 * Two-argument Kotlin function bound to a Home, where both arguments are cast to Integer and
 * passed with the Home to Home.onStartAction.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function2;

public final class HomeIntegerPairMapper implements Function2 {
    public final Home home;

    public HomeIntegerPairMapper(Home home) {
        this.home = home;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Home.onStartAction(this.home, (Integer) obj, (Integer) obj2);
    }
}
