/*
 * Stores the arguments of a TreePathDot view call, so that
 * TreePlantingPathKt.recomposeTreePathDotView can be called again with a Composer and flags given
 * at invoke time.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TreePathDotViewRecomposeAction implements Function2 {
    public final TreePathDot dot;
    public final I0.m_2 modifier;
    public final int changed;
    /**
     * A second captured int, passed right after changed; the two must not be swapped, since both
     * are plain ints.
     */
    public final int defaults;

    public TreePathDotViewRecomposeAction(TreePathDot dot, I0.m_2 modifier, int changed, int defaults) {
        this.dot = dot;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Passes the stored values first, then the Composer, then the unboxed flags; a null
        // changedFlags throws NullPointerException.
        return TreePlantingPathKt.recomposeTreePathDotView(this.dot, this.modifier, this.changed, this.defaults, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
