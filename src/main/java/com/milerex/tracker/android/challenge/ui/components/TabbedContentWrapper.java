/*
 * Captures an m_2 value, an int, a Function3 content lambda and two more ints. On invoke it passes
 * all of them, with the Composer and flags, to ComponentsKt.glassCard.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import I0.m_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabbedContentWrapper implements Function2 {
    public final m_2 modifier;
    public final int value;
    /**
     * Stored and passed on unchanged, and this class never calls it.
     */
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public TabbedContentWrapper(m_2 modifier, int value, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The casts on composer and flags are the only checks done here. A mismatched type throws
        // ClassCastException.
        return ComponentsKt.glassCard(this.modifier, this.value, this.content, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
