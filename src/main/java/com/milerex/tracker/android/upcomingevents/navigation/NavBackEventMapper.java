/*
 * A stateless one-argument function that casts its argument to v0_2 and returns the result of
 * popUpToInclusive on LiveEventNavGraphKt$LiveEventNavGraph$2$1.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

import y5.v0_2;

public final class NavBackEventMapper implements Function1 {

    public NavBackEventMapper() {
    }

    @Override
    public final Object invoke(Object p1) {
        v0_2 $this$launchSingleTop = (v0_2) p1;

        return LiveEventNavGraphKt$LiveEventNavGraph$2$1.popUpToInclusive($this$launchSingleTop);
    }
}
