/*
 * Shows the welcome step of signup, reading shared signup state and strings by delegation, and
 * moves on to the notification step when the user continues.
 */
package com.milerex.tracker.android.signup.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import com.milerex.tracker.android.signup.ui.screens.WelcomeScreen

@Composable
fun AnimatedContentScope.WelcomeRoute(
    navController: NavHostController,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    val state     by stateDelegate
    val strings   by stringsDelegate

    WelcomeScreen(
        state      = state,
        strings    = strings,
        onContinue = { navigateToNotification(navController) },
    )
}

private fun navigateToNotification(navController: NavHostController) {
    // This is a plain navigate with no back-stack popping, so Welcome stays underneath and system
    // back returns to it.
    navController.navigate(SignupRoute.Notification.route)
}
