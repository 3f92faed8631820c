/*
 * One-argument function that holds a Q0.m0_2 value and passes it, along with the incoming S0.c
 * value, to LiteBottomNavKt.invokeNavTabFillDrawLambda.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

public final class BottomNavStateAdapter implements Function1 {
    public final Q0.m0_2 state;

    public BottomNavStateAdapter(Q0.m0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        return LiteBottomNavKt.invokeNavTabFillDrawLambda(this.state, (S0.c) value);
    }
}
