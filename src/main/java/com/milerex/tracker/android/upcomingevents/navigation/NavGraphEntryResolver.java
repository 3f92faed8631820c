/*
 * A stateless one-argument function that casts its argument to y5.p0_2 and returns the result of
 * LiveEventNavGraphKt.markSingleTopCheckoutRoute for it.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

public final class NavGraphEntryResolver implements Function1 {

    public NavGraphEntryResolver() {
    }

    @Override
    public final Object invoke(Object p1) {
        y5.p0_2 $this$navEntry = (y5.p0_2) p1;

        return LiveEventNavGraphKt.markSingleTopCheckoutRoute($this$navEntry);
    }
}
