/*
 * Carries only a change mask; when a composer invokes it, it calls
 * CompletionScreenKt.restartCompletionSection with that mask, the composer and the unboxed flags.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenIntLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public CompletionScreenIntLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // A null flags value would throw on unboxing.
        return CompletionScreenKt.restartCompletionSection(this.changed, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
