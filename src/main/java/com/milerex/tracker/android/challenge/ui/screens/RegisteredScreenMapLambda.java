/*
 * Adapts a one-argument callback that receives a java.util.Map. Each map is forwarded to
 * RegisteredScreenKt.onRegisteredMapResult together with the stored Context, AppViewModel,
 * coroutine scope, ChallengeRepository and SnackbarHostState. The object keeps its Context alive
 * for as long as it is referenced.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenMapLambda implements kotlin.jvm.functions.Function1 {
    public final android.content.Context context;
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final repository.ChallengeRepository challengeRepository;
    /**
     * Passed fifth, just before the incoming map.
     */
    public final snackbar.SnackbarHostState snackbarHostState;

    public RegisteredScreenMapLambda(android.content.Context context, com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, repository.ChallengeRepository challengeRepository, snackbar.SnackbarHostState snackbarHostState) {
        this.context = context;
        this.appViewModel = appViewModel;
        this.coroutineScope = coroutineScope;
        this.challengeRepository = challengeRepository;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Map or null; any other type throws ClassCastException before the
        // handler runs.
        return RegisteredScreenKt.onRegisteredMapResult(this.context, this.appViewModel, this.coroutineScope, this.challengeRepository, this.snackbarHostState, (java.util.Map) value);
    }
}
