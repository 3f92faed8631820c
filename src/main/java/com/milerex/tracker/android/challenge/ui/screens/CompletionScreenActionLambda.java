/*
 * Captures an AppViewModel and a string so that a later no-argument call runs
 * CompletionScreenKt.onCompletionAction with that same pair each time.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenActionLambda implements kotlin.jvm.functions.Function0 {
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;
    public final String text;

    public CompletionScreenActionLambda(com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel, String text) {
        this.appViewModel = appViewModel;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // The result of onCompletionAction is returned as is, typed as Object.
        return CompletionScreenKt.onCompletionAction(this.appViewModel, this.text);
    }
}
