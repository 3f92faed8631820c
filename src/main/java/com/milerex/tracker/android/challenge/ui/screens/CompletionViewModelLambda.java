/*
 * Captures an AppViewModel and, when invoked with no arguments, forwards it to
 * CompletionScreenKt.onCompletionViewModelAction and returns that result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionViewModelLambda implements kotlin.jvm.functions.Function0 {
    public final com.milerex.tracker.android.challenge.ui.AppViewModel viewModel;

    public CompletionViewModelLambda(com.milerex.tracker.android.challenge.ui.AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return CompletionScreenKt.onCompletionViewModelAction(this.viewModel);
    }
}
