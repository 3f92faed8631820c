/*
 * Captures a path dot, a modifier and two ints so invokeTreePathDotView can be called later as a
 * Function2 of a Composer and an int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TreePathDotComposable implements Function2 {
    public final TreePathDot dot;
    public final int changed;
    public final androidx.compose.ui.i_2 modifier;
    public final int defaults;

    /**
     * The ints follow the modifier here, and invoke passes dot, modifier, changed and defaults in
     * that same sequence.
     */
    public TreePathDotComposable(TreePathDot treePathDot, androidx.compose.ui.i_2 modifier, int i, int i2) {
        this.dot = treePathDot;
        this.changed = i;
        this.modifier = modifier;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return TreePlantingPathKt.invokeTreePathDotView(this.dot, this.modifier, this.changed, this.defaults, composer, intValue);
    }
}
