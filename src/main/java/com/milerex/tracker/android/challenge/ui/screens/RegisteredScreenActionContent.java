/*
 * Captures a string and a no-argument action and, as a three-argument callback, forwards them to
 * RegisteredScreenKt.registeredErrorContent along with a scope, a Composer and the unboxed flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import layout.LiteSettingsState;

public final class RegisteredScreenActionContent implements Function3 {
    public final Function0 action;
    public final String text;

    public RegisteredScreenActionContent(String text, Function0 action) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The scope argument must be a LiteSettingsState, not a LazyItemScope, or the cast throws.
        return RegisteredScreenKt.registeredErrorContent(this.text, this.action, (LiteSettingsState) scope, (Composer) composer, ((Integer) flags).intValue());
    }
}
