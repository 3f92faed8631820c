/*
 * Wraps a retry callback in a no-argument function that calls
 * CompletionScreenKt$CompletionError$1$1.errorAction with it; onRetry itself is not invoked here.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final class CompletionErrorActionProvider implements Function0 {
    public final Function0 onRetry;



    public CompletionErrorActionProvider(Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt$CompletionError$1$1.errorAction(this.onRetry);
    }
}
