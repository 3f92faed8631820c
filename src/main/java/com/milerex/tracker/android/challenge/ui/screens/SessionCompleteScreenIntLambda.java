/*
 * Carries only a change mask; on invocation it calls
 * SessionCompleteScreenKt.restartSessionComplete with that mask, the composer and the unboxed
 * flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class SessionCompleteScreenIntLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public SessionCompleteScreenIntLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null flags value would throw on unboxing.
        return SessionCompleteScreenKt.restartSessionComplete(this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
