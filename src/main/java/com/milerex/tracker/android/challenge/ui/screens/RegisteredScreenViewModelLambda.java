/*
 * Captures an AppViewModel and, when invoked with no arguments, forwards it to
 * RegisteredScreenKt.onRegisteredViewModelAction and returns that result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenViewModelLambda implements kotlin.jvm.functions.Function0 {
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;

    public RegisteredScreenViewModelLambda(com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel) {
        this.appViewModel = appViewModel;
    }

    @Override
    public final Object invoke() {
        // The same view model reference is used on every invocation.
        return RegisteredScreenKt.onRegisteredViewModelAction(this.appViewModel);
    }
}
