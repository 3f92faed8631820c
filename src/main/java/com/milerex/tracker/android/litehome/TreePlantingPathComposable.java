/*
 * A Function3 that takes a scope, a Composer and an int and calls invokeFixedTenDotPathBox with
 * the captured list, label and index, followed by those three arguments.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class TreePlantingPathComposable implements Function3 {
    /**
     * A boxed Integer rather than an int, so it can hold null, and it is passed on unchanged.
     */
    public final Integer index;
    public final List items;
    public final String label;

    public TreePlantingPathComposable(List list, String str, Integer num) {
        this.index = num;
        this.items = list;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.v_2 scope = (y.v_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return TreePlantingPathKt.invokeFixedTenDotPathBox(this.items, this.label, this.index, scope, composer, intValue);
    }
}
