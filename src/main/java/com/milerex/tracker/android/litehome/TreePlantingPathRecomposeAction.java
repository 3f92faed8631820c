/*
 * Stores the inputs of a tree-planting path call so that
 * TreePlantingPathKt.recomposeTreePlantingPath can be called again with a new Composer and flag
 * value. Each invoke reuses the same captured list, colour, hex string, modifier and the two ints.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TreePlantingPathRecomposeAction implements Function2 {
    public final List items;
    public final Integer itemColor;
    public final String primaryColorHex;
    public final I0.m_2 modifier;
    public final int changed;
    /**
     * Passed right after changed, in the same int-pair order as the other recompose actions here.
     */
    public final int defaults;

    public TreePlantingPathRecomposeAction(List items, Integer itemColor, String primaryColorHex, I0.m_2 modifier, int changed, int defaults) {
        this.items = items;
        this.itemColor = itemColor;
        this.primaryColorHex = primaryColorHex;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags is unboxed with intValue(), so it must be a non-null Integer; the Composer
        // is cast and may be null.
        return TreePlantingPathKt.recomposeTreePlantingPath(this.items, this.itemColor, this.primaryColorHex, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
