/*
 * Binds a long color, a float size and two ints to a ComponentsKt.pulsingDot call that runs each
 * time invoke supplies a Composer and flags.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProgressRing implements Function2 {
    /**
     * Kept as a raw long, so the value reaches pulsingDot with no conversion in this class.
     */
    public final long color;
    public final float size;
    public final int changed;
    public final int defaults;

    public ProgressRing(long color, float size, int changed, int defaults) {
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.pulsingDot(this.color, this.size, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
