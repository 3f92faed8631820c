/*
 * Holds two strings and a change mask and replays them through
 * RegisteredScreenKt.restartRegisteredHeader each time a composer invokes it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final int changed;

    public RegisteredScreenHeaderLambda(String primaryText, String secondaryText, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // primaryText and secondaryText are both strings, so this order must match the
        // constructor's.
        return RegisteredScreenKt.restartRegisteredHeader(this.primaryText, this.secondaryText, this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
