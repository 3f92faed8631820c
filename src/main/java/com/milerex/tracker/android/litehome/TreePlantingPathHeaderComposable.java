/*
 * Captures a list, a nullable Integer index, a label, a modifier and an int, and calls
 * invokeFixedTenDotPath with them when invoked with a Composer and an int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathHeaderComposable implements Function2 {
    public final androidx.compose.ui.i_2 modifier;
    public final int changed;
    public final List items;
    public final Integer index;
    public final String label;

    /**
     * invoke passes index before label, while TreePlantingPathComposable sends label before index,
     * so the two target methods differ in argument order.
     */
    public TreePlantingPathHeaderComposable(List list, Integer num, String str, androidx.compose.ui.i_2 modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
        this.items = list;
        this.index = num;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return TreePlantingPathKt.invokeFixedTenDotPath(this.items, this.index, this.label, this.modifier, this.changed, composer, intValue);
    }
}
