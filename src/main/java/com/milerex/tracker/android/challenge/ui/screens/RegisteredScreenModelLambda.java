/*
 * Holds two strings, a ComposeModifier, a boolean and two int masks, and replays them through
 * RegisteredScreenKt.restartRegisteredModel when a composer invokes it with flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenModelLambda implements kotlin.jvm.functions.Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final modifiers.ComposeModifier modifier;
    /**
     * Forwarded fourth, between the modifier and the masks.
     */
    public final boolean flag;
    public final int changed;
    /**
     * defaults is passed straight through after changed; this class never reads it.
     */
    public final int defaults;

    public RegisteredScreenModelLambda(String primaryText, String secondaryText, modifiers.ComposeModifier modifier, boolean flag, int changed, int defaults) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and unboxed flag come last, after all six stored values.
        return RegisteredScreenKt.restartRegisteredModel(this.primaryText, this.secondaryText, this.modifier, this.flag, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
