/*
 * Stores an AppViewModel, a string and two int masks, and when invoked with a composer and flags
 * it calls CompletionScreenKt.restartCompletionError with them, returning its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenErrorLambda implements kotlin.jvm.functions.Function2 {
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;
    public final String text;
    public final int changed;
    public final int defaults;

    public CompletionScreenErrorLambda(com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel, String text, int changed, int defaults) {
        this.appViewModel = appViewModel;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The stored fields come first and the composer and unboxed flag last, matching the
        // parameter order of restartCompletionError.
        return CompletionScreenKt.restartCompletionError(this.appViewModel, this.text, this.changed, this.defaults, (androidx.compose.runtime.Composer) composer, ((Integer) flags).intValue());
    }
}
