/*
 * Captures a text, an m_2 value and two ints. On invoke it forwards them, with the Composer and
 * flags, to ComponentsKt.sectionLabel.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import I0.m_2;

import kotlin.jvm.functions.Function2;

public final class ModifiedText implements Function2 {
    public final String text;
    public final m_2 modifier;
    public final int changed;
    public final int defaults;

    public ModifiedText(String text, m_2 modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both casts run before sectionLabel is called. A wrong argument type fails with
        // ClassCastException, and sectionLabel is never reached.
        return ComponentsKt.sectionLabel(this.text, this.modifier, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
