/*
 * Zero-argument function that calls LiteSessionConfirmationScreenKt.toggleTreeStreakExpanded on
 * the captured state holder each time it is invoked, returning that result.
 */
package com.milerex.tracker.android.session.lite;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function0;

public final class LiteStateSupplier implements Function0 {
    public final a1_2 state;

    public LiteStateSupplier(a1_2 stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        return LiteSessionConfirmationScreenKt.toggleTreeStreakExpanded(this.state);
    }
}
