/*
 * Pairs an AppViewModel with a state holder and, when invoked with no arguments, forwards both to
 * RegisteredScreenKt.onRegisteredStateAction, returning that result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenStateLambda implements kotlin.jvm.functions.Function0 {
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;
    public final androidx.compose.runtime.H2_2 state;

    public RegisteredScreenStateLambda(com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel, androidx.compose.runtime.H2_2 state) {
        this.appViewModel = appViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The view model comes first and the state second, as in the constructor.
        return RegisteredScreenKt.onRegisteredStateAction(this.appViewModel, this.state);
    }
}
