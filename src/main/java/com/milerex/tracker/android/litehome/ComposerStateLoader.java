/*
 * Zero-argument function that, on every call, passes its held androidx.compose.runtime.a1_2 value
 * to LiteHomeScreenKt.toggleStreakExpanded and returns that result.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class ComposerStateLoader implements Function0 {
    public final androidx.compose.runtime.a1_2 state;

    public ComposerStateLoader(androidx.compose.runtime.a1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return LiteHomeScreenKt.toggleStreakExpanded(this.state);
    }
}
