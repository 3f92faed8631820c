/*
 * A stateless one-argument function that casts its argument to y5.p0_2 and returns the result of
 * navigateToWatchSingleTop on LiveEventNavGraphKt$LiveEventNavGraph$3$1$1$11$2$1$1.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

public final class NavGraphEntryMapper implements Function1 {

    public NavGraphEntryMapper() {
    }

    @Override
    public final Object invoke(Object p1) {
        y5.p0_2 $this$screenEntry = (y5.p0_2) p1;

        return LiveEventNavGraphKt$LiveEventNavGraph$3$1$1$11$2$1$1.navigateToWatchSingleTop($this$screenEntry);
    }
}
