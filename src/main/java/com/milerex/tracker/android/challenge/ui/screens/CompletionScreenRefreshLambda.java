/*
 * Captures an AppViewModel and, when invoked, forwards it to
 * CompletionScreenKt.onCompletionRefresh and returns that call's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenRefreshLambda implements kotlin.jvm.functions.Function0 {
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;

    public CompletionScreenRefreshLambda(com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel) {
        this.appViewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        // The same view model reference is used on every invocation.
        return CompletionScreenKt.onCompletionRefresh(this.appViewModel);
    }
}
