/*
 * Holds a text, a PillStyle and two ints. On invoke it passes them, with the given Composer and
 * flags, to ComponentsKt.pillTag.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PillComponent implements Function2 {
    public final String text;
    /**
     * Stored as given, and no default style is substituted here when it is null.
     */
    public final PillStyle style;
    public final int changed;
    public final int defaults;

    public PillComponent(String text, PillStyle style, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.pillTag(this.text, this.style, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
