/*
 * Stores the arguments of a fixed-item path call so that
 * TreePlantingPathKt.recomposeFixedTenDotPath can be run again later, with a Composer and an int
 * flag value supplied at invoke time. The five fields are set once and passed back unchanged on
 * every invoke.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FixedTenDotPathRecomposeAction implements Function2 {
    public final List fixedItems;
    public final Integer itemColor;
    public final String primaryColorHex;
    public final I0.m_2 modifier;
    /**
     * Flags captured at construction. They are passed alongside the fresh flags from invoke, and
     * the two remain separate arguments.
     */
    public final int changed;

    public FixedTenDotPathRecomposeAction(List fixedItems, Integer itemColor, String primaryColorHex, I0.m_2 modifier, int changed) {
        this.fixedItems = fixedItems;
        this.itemColor = itemColor;
        this.primaryColorHex = primaryColorHex;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags must be a non-null Integer, because it is unboxed with intValue(); a null
        // throws NullPointerException.
        return TreePlantingPathKt.recomposeFixedTenDotPath(this.fixedItems, this.itemColor, this.primaryColorHex, this.modifier, this.changed, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
