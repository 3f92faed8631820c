/*
 * Holds three strings, a boolean and two int masks, and replays them through
 * RegisteredScreenKt.restartRegisteredText whenever a composer invokes it with flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenTextLambda implements kotlin.jvm.functions.Function2 {
    public final String primaryText;
    public final String secondaryText;
    /**
     * The three strings share a type, so their constructor order is the only thing that maps them
     * to the forwarded parameters.
     */
    public final String tertiaryText;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public RegisteredScreenTextLambda(String primaryText, String secondaryText, String tertiaryText, boolean flag, int changed, int defaults) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and unboxed flag follow the six stored values.
        return RegisteredScreenKt.restartRegisteredText(this.primaryText, this.secondaryText, this.tertiaryText, this.flag, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
