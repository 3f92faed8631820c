/*
 * Adapts a one-argument callback that receives ChallengeEvent values, forwarding each event with
 * the stored state holder to CompletionScreenKt.onCompletionResult.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenResultLambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.H2_2 state;

    public CompletionScreenResultLambda(androidx.compose.runtime.H2_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-ChallengeEvent value fails the cast.
        return CompletionScreenKt.onCompletionResult(this.state, (events.ChallengeEvent) value);
    }
}
