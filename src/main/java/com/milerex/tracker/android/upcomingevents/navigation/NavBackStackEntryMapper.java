/*
 * A stateless one-argument function that casts its argument to y5.p0_2 and returns the result of
 * LiveEventNavGraphKt$LiveEventNavGraph$2$1.navigateToEvents for it.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

public final class NavBackStackEntryMapper implements Function1 {

    public NavBackStackEntryMapper() {
    }

    @Override
    public final Object invoke(Object p1) {
        y5.p0_2 it = (y5.p0_2) p1;

        return LiveEventNavGraphKt$LiveEventNavGraph$2$1.navigateToEvents(it);
    }
}
