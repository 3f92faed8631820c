/*
 * Binds a list, a boxed count, a label, a modifier and two ints to
 * TreePlantingPathKt.invokeTreePlantingPathFirst. invoke forwards them in that order, then the
 * Composer and the unboxed Integer, and returns the result.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathLambdaC implements Function2 {
    /**
     * Kept as Integer, so a null count is forwarded without unboxing.
     */
    public final Integer count;
    public final List items;
    public final String label;
    public final androidx.compose.ui.i_2 modifier;
    public final int mask1;
    public final int mask2;

    public TreePlantingPathLambdaC(List list, Integer num, String str, androidx.compose.ui.i_2 modifier, int i, int i2) {
        this.items = list;
        this.count = num;
        this.label = str;
        this.modifier = modifier;
        this.mask1 = i;
        this.mask2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TreePlantingPathKt.invokeTreePlantingPathFirst(this.items, this.count, this.label, this.modifier, this.mask1, this.mask2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
