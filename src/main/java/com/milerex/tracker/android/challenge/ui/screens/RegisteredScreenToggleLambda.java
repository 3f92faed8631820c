/*
 * Adapts a one-argument callback that receives Boolean values, forwarding each toggle state to
 * RegisteredScreenKt.onRegisteredToggle along with a ChallengeRepository, a coroutine scope, a
 * SnackbarHostState and a Context.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenToggleLambda implements kotlin.jvm.functions.Function1 {
    public final repository.ChallengeRepository challengeRepository;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final snackbar.SnackbarHostState snackbarHostState;
    /**
     * Passed fourth, just before the toggle value.
     */
    public final android.content.Context context;

    public RegisteredScreenToggleLambda(repository.ChallengeRepository challengeRepository, kotlinx.coroutines.CoroutineScope coroutineScope, snackbar.SnackbarHostState snackbarHostState, android.content.Context context) {
        this.challengeRepository = challengeRepository;
        this.coroutineScope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Boolean: a null throws on unboxing, and another type
        // fails the cast.
        return RegisteredScreenKt.onRegisteredToggle(this.challengeRepository, this.coroutineScope, this.snackbarHostState, this.context, ((Boolean) value).booleanValue());
    }
}
