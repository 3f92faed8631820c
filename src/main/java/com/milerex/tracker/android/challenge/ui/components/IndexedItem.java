/*
 * Stores a selected index and two ints. On invoke it forwards them, with the given Composer and
 * flags, to ComponentsKt.bottomTabs.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class IndexedItem implements Function2 {
    /**
     * This is a plain int, and this class applies no range check to it.
     */
    public final int selectedIndex;
    public final int changed;
    public final int defaults;

    public IndexedItem(int selectedIndex, int changed, int defaults) {
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.bottomTabs(this.selectedIndex, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
