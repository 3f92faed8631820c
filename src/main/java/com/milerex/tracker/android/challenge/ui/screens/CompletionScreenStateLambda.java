/*
 * Pairs a no-argument action with a state holder and, when invoked, passes both to
 * CompletionScreenKt.onCompletionStateAction, returning its result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenStateLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.a1_2 state;

    public CompletionScreenStateLambda(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.a1_2 state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The action comes first and the state second, as in the constructor.
        return CompletionScreenKt.onCompletionStateAction(this.action, this.state);
    }
}
