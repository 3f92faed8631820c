/*
 * Captures an enabled flag, an onConfirm callback and two ints. On invoke it hands them, with the
 * Composer and flags, to ComponentsKt.leaveChallengeButton.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButton2 implements Function2 {
    public final boolean enabled;
    /**
     * Passed along without being called here, so onConfirm runs only if leaveChallengeButton or
     * code it reaches invokes it.
     */
    public final Function0 onConfirm;
    public final int changed;
    public final int defaults;

    public ToggleButton2(boolean enabled, Function0 onConfirm, int changed, int defaults) {
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ComponentsKt.leaveChallengeButton(this.enabled, this.onConfirm, this.changed, this.defaults, (Composer) composer, (Integer) flags);
    }
}
