/*
 * Shows the notification permission step and records a "viewed" event when the route enters
 * composition. The Next action updates two app preference flags and then calls the caller's home
 * navigation callback, so this route never touches the nav controller.
 */
package com.milerex.tracker.android.signup.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.milerex.tracker.android.App
import com.milerex.tracker.android.signup.ui.screens.NotificationScreen
import com.milerex.tracker.android.utils.cioEvent

@Composable
fun AnimatedContentScope.NotificationRoute(
    onNavigateToHome: () -> Unit,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    LaunchedEffect(Unit) { cioEvent("push_permission_viewed", true) }
    val state    by stateDelegate
    val strings  by stringsDelegate

    NotificationScreen(
        state      = state,
        strings    = strings,
        onNext = { finishNotificationPermission(onNavigateToHome) },
    )
}

private fun finishNotificationPermission(onNavigateToHome: () -> Unit) {
    // App.prefs is nullable, so when it is null both writes are skipped silently and navigation to
    // home still happens.
    App.prefs?.showNotificationPermission = false
    App.prefs?.firstTimeNotifPermission = true
    // The flags are written before navigating, so the preferences are already updated when home is
    // shown.
    onNavigateToHome()
}
