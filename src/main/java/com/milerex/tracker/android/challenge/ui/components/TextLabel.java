/*
 * Stores a text and two ints, and on each invoke forwards them with the supplied Composer and
 * flags to ComponentsKt.statusBar.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2 {
    /**
     * No null check is made on this value.
     */
    public final String text;
    public final int changed;
    public final int defaults;

    public TextLabel(String text, int changed, int defaults) {
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.statusBar(this.text, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
