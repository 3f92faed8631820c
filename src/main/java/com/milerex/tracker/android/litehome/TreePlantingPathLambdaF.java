/*
 * Binds the same kind of values as the First path lambda (a list, a boxed count, a label, a
 * modifier and two ints) to TreePlantingPathKt.invokeTreePlantingPathSecond. invoke forwards them
 * in order with the Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathLambdaF implements Function2 {
    public final Integer count;
    public final List items;
    public final String label;
    public final androidx.compose.ui.i_2 modifier;
    public final int mask1;
    public final int mask2;

    public TreePlantingPathLambdaF(List list, Integer num, String str, androidx.compose.ui.i_2 modifier, int i, int i2) {
        this.items = list;
        this.count = num;
        this.label = str;
        this.modifier = modifier;
        this.mask1 = i;
        this.mask2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Integer argument is unboxed, so a null there throws NullPointerException before
        // the path function runs.
        return TreePlantingPathKt.invokeTreePlantingPathSecond(this.items, this.count, this.label, this.modifier, this.mask1, this.mask2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
