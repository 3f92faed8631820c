/*
 * Stores the inputs of a tree-planting path call so that
 * TreePlantingPathKt.recomposeTreePlantingPathAgain can be run again later. It holds the same six
 * fields as TreePlantingPathRecomposeAction; only the target method differs.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathAgainRecomposeAction implements Function2 {
    public final List items;
    public final Integer itemColor;
    public final String primaryColorHex;
    public final I0.m_2 modifier;
    public final int changed;
    /**
     * Passed right after changed; both are ints, so the compiler cannot catch a swap.
     */
    public final int defaults;

    public TreePlantingPathAgainRecomposeAction(List items, Integer itemColor, String primaryColorHex, I0.m_2 modifier, int changed, int defaults) {
        this.items = items;
        this.itemColor = itemColor;
        this.primaryColorHex = primaryColorHex;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The list and the colour values are passed by reference, exactly as captured, and only
        // the Composer and the flags come from the caller.
        return TreePlantingPathKt.recomposeTreePlantingPathAgain(this.items, this.itemColor, this.primaryColorHex, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
