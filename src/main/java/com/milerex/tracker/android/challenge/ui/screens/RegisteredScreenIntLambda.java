/*
 * Carries only a change mask; on invocation it calls RegisteredScreenKt.restartRegisteredContent
 * with that mask, the composer and the unboxed flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenIntLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public RegisteredScreenIntLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null flags value would throw on unboxing.
        return RegisteredScreenKt.restartRegisteredContent(this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
