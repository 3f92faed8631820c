/*
 * Binds a list and an index to LiteHomeScreenKt.ExpandedStreakTreePathEntry. invoke() forwards
 * both, then the Composer and the Integer it is given, and returns that call's result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LiteHomeScreenLambdaC implements Function2 {
    public final int index;
    public final List items;

    public LiteHomeScreenLambdaC(List list, int i) {
        this.items = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments are not a Composer and an Integer,
        // and a null second argument throws NullPointerException when it is unboxed.
        return LiteHomeScreenKt.ExpandedStreakTreePathEntry(this.items, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
