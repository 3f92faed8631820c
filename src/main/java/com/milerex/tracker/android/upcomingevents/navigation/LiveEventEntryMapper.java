/*
 * A stateless one-argument function that casts its argument to y5.q_2 and returns what
 * LiveEventNavGraphKt.defineBadgeEventIdArg yields for it.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import kotlin.jvm.functions.Function1;

public final class LiveEventEntryMapper implements Function1 {

    public LiveEventEntryMapper() {
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument of any other type throws ClassCastException here, before the delegate runs.
        y5.q_2 $this$navEntry = (y5.q_2) p1;

        return LiveEventNavGraphKt.defineBadgeEventIdArg($this$navEntry);
    }
}
