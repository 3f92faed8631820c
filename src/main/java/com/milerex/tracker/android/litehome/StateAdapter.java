/*
 * Holds a Q0.m0_2 value and forwards it, with the incoming S0.f_2 value, to
 * LiteHomeScreenKt.treeUnlockedCardDrawBehind.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class StateAdapter implements Function1 {
    public final Q0.m0_2 state;

    public StateAdapter(Q0.m0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        return LiteHomeScreenKt.treeUnlockedCardDrawBehind(this.state, (S0.f_2) value);
    }
}
