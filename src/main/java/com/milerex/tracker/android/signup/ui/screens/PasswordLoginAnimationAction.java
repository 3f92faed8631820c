/*
 * Wraps a Compose runtime state object in a no-argument callback. On each invoke it passes that
 * state to a static action handler and returns the result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function0;

public final class PasswordLoginAnimationAction implements Function0 {
    /**
     * Captured once; every invoke passes this same object, not a copy made at construction.
     */
    public final a1_2 state;

    public PasswordLoginAnimationAction(a1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return PasswordLoginScreenKt$PasswordLoginScreen$2$1.handleAction(this.state);
    }
}
