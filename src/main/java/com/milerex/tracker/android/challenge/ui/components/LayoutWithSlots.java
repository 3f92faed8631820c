/*
 * Holds three Function2 slot arguments and an int. On invoke it forwards them in the same order,
 * with the Composer and flags, to ComponentsKt.topNav.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LayoutWithSlots implements Function2 {
    /**
     * The slots are stored without null checks and are never invoked here, only passed on.
     */
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final int changed;

    public LayoutWithSlots(Function2 firstSlot, Function2 secondSlot, Function2 thirdSlot, int changed) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.topNav(this.firstSlot, this.secondSlot, this.thirdSlot, this.changed, (Composer) composer, (Integer) flags);
    }
}
