/*
 * Binds a list and an index to LiteHomeScreenKt.CompactStreakRowEntry. invoke() forwards them,
 * then the Composer and the unboxed Integer it receives, and returns that call's result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LiteHomeScreenLambdaE implements Function2 {
    public final int index;
    public final List items;

    public LiteHomeScreenLambdaE(List list, int i) {
        this.items = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteHomeScreenKt.CompactStreakRowEntry(this.items, this.index, (Composer) obj, ((Integer) obj2).intValue());
    }
}
