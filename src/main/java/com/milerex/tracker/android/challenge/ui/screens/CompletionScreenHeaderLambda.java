/*
 * Holds two strings, a ComposeModifier and a change mask, and replays them through
 * CompletionScreenKt.restartCompletionHeader whenever a composer invokes it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final modifiers.ComposeModifier modifier;
    public final int changed;

    public CompletionScreenHeaderLambda(String primaryText, String secondaryText, modifiers.ComposeModifier modifier, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The argument order must match restartCompletionHeader: primaryText, secondaryText,
        // modifier, changed, then the composer and the unboxed flag.
        return CompletionScreenKt.restartCompletionHeader(this.primaryText, this.secondaryText, this.modifier, this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
