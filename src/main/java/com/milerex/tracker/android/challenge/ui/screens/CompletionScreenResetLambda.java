/*
 * Adapts CompletionScreenKt.completionResetAction to a no-argument Kotlin function and holds no
 * state.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenResetLambda implements kotlin.jvm.functions.Function0 {
    public CompletionScreenResetLambda() {
    }

    @Override
    public final Object invoke() {
        return CompletionScreenKt.completionResetAction();
    }
}
