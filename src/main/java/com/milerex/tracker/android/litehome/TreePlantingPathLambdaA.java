/*
 * Captures a modifier, a boxed count, three strings, a float and two ints. On each
 * invoke(Composer, Integer) it calls TreePlantingPathKt.invokeTreeStatTile with them in
 * constructor order, with the Composer and the unboxed Integer appended.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathLambdaA implements Function2 {
    public final String caption;
    /**
     * Kept as Integer, so a null count is forwarded as is. Only the invoke argument is unboxed.
     */
    public final Integer count;
    public final androidx.compose.ui.i_2 modifier;
    public final float weight;
    public final String label;
    public final String subtitle;
    public final int mask1;
    public final int mask2;

    /**
     * label, subtitle and caption are all Strings told apart only by position (third, fifth and
     * sixth). Reordering them here would swap their values without a compile error.
     */
    public TreePlantingPathLambdaA(androidx.compose.ui.i_2 modifier, Integer num, String str, float f, String str2, String str3, int i, int i2) {
        this.modifier = modifier;
        this.count = num;
        this.label = str;
        this.weight = f;
        this.subtitle = str2;
        this.caption = str3;
        this.mask1 = i;
        this.mask2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return TreePlantingPathKt.invokeTreeStatTile(this.modifier, this.count, this.label, this.weight, this.subtitle, this.caption, this.mask1, this.mask2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
