/*
 * Adapts CompletionScreenKt.completionDefaultAction to a no-argument Kotlin function and holds no
 * state.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenNoArgLambda implements kotlin.jvm.functions.Function0 {
    public CompletionScreenNoArgLambda() {
    }

    @Override
    public final Object invoke() {
        return CompletionScreenKt.completionDefaultAction();
    }
}
