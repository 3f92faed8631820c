/*
 * Pairs an IntRange with a state value. invoke casts its single argument to y1_2, calls
 * headingLayoutAction$lambda$16$lambda$15 with range, state and argument, and returns the result.
 */
package com.milerex.tracker.android.onboarding.mode;

import v1.y1_2;

public final class ScreenIntRangeHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.ranges.IntRange intRange;
    public final androidx.compose.runtime.a1_2 state;

    public ScreenIntRangeHandler(kotlin.ranges.IntRange intRange, androidx.compose.runtime.a1_2 state) {
        this.intRange = intRange;
        this.state = state;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return SelectLiteOrProScreenKt.headingLayoutAction$lambda$16$lambda$15(intRange, state, (y1_2) obj);
    }
}
