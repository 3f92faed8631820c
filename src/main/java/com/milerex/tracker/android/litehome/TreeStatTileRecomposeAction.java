/*
 * Stores every input of a stat tile call so that TreePlantingPathKt.recomposeTreeStatTile can be
 * called again later with a fresh Composer and flags. The eight fields are fixed at construction.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TreeStatTileRecomposeAction implements Function2 {
    public final I0.m_2 modifier;
    public final Integer itemColor;
    public final String title;
    /**
     * Copied as a primitive float, so this action keeps the value it had when it was built.
     */
    public final float value;
    public final String unit;
    public final String statKey;
    public final int changed;
    public final int defaults;

    public TreeStatTileRecomposeAction(I0.m_2 modifier, Integer itemColor, String title, float value, String unit, String statKey, int changed, int defaults) {
        this.modifier = modifier;
        this.itemColor = itemColor;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.statKey = statKey;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The order of the arguments matters. title, unit and statKey are all Strings, and changed
        // and defaults are both ints, so reordering either group still compiles but sends the
        // wrong values.
        return TreePlantingPathKt.recomposeTreeStatTile(this.modifier, this.itemColor, this.title, this.value, this.unit, this.statKey, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
