/*
 * Binds a list, a boxed count, a label, a modifier and one int to
 * TreePlantingPathKt.invokeComputedCurvePath. It forwards them in that order, with the Composer
 * and the unboxed Integer from each invoke.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathLambdaG implements Function2 {
    public final Integer count;
    public final List items;
    public final String label;
    public final androidx.compose.ui.i_2 modifier;
    public final int mask;

    public TreePlantingPathLambdaG(List list, Integer num, String str, androidx.compose.ui.i_2 modifier, int i) {
        this.items = list;
        this.count = num;
        this.label = str;
        this.modifier = modifier;
        this.mask = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail with ClassCastException on wrong argument types, and a null Integer fails
        // on unboxing.
        return TreePlantingPathKt.invokeComputedCurvePath(this.items, this.count, this.label, this.modifier, this.mask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
