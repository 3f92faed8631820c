/*
 * Adapts a one-argument callback that receives String values. Each string is forwarded to
 * RegisteredScreenKt.onRegisteredStringSelected after nine stored values: a ChallengeRepository, a
 * list, two NotificationUiState objects, an AppViewModel, a Context, a coroutine scope, a
 * FragmentManager and a SnackbarHostState. The two NotificationUiState fields share a type, so
 * they are told apart only by position, third and seventh. Swapping them at construction compiles
 * but hands the handler each in the other's place.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class RegisteredScreenStringLambda implements kotlin.jvm.functions.Function1 {
    public final repository.ChallengeRepository challengeRepository;
    public final java.util.List list;
    public final notifications.NotificationUiState notificationUiState;
    public final com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel;
    public final android.content.Context context;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * Passed seventh, after coroutineScope, not next to notificationUiState.
     */
    public final notifications.NotificationUiState otherNotificationUiState;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final snackbar.SnackbarHostState snackbarHostState;

    public RegisteredScreenStringLambda(repository.ChallengeRepository challengeRepository, java.util.List list, notifications.NotificationUiState notificationUiState, com.milerex.tracker.android.challenge.ui.AppViewModel appViewModel, android.content.Context context, kotlinx.coroutines.CoroutineScope coroutineScope, notifications.NotificationUiState otherNotificationUiState, androidx.fragment.app.FragmentManager fragmentManager, snackbar.SnackbarHostState snackbarHostState) {
        this.challengeRepository = challengeRepository;
        this.list = list;
        this.notificationUiState = notificationUiState;
        this.appViewModel = appViewModel;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.otherNotificationUiState = otherNotificationUiState;
        this.fragmentManager = fragmentManager;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here, before any stored value is used.
        return RegisteredScreenKt.onRegisteredStringSelected(this.challengeRepository, this.list, this.notificationUiState, this.appViewModel, this.context, this.coroutineScope, this.otherNotificationUiState, this.fragmentManager, this.snackbarHostState, (String) value);
    }
}
