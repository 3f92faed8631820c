/*
 * Captures a label, a click callback, an enabled flag and two ints. Each invoke hands them, with
 * the supplied Composer and flags, to ComponentsKt.primaryCTA.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * The changed and defaults values are passed through untouched, and nothing here reads or
     * alters them.
     */
    public final int changed;
    public final int defaults;

    public ActionButton(String text, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The captured fields go first in the call, then the composer and flags cast from the
        // generic Function2 parameters.
        return ComponentsKt.primaryCTA(this.text, this.onClick, this.enabled, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
