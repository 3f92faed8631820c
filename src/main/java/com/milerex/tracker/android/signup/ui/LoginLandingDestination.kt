/*
 * Renders the login landing screen for one navigation entry and wires its buttons to navigation
 * and view-model calls. The UI state and strings come from the State holders passed at
 * construction, so the screen recomposes when they change. Each callback is remembered against the
 * values it captures, so the same lambda is reused across recompositions. Provider sign-ins are
 * passed straight through, and the system back press and the screen's back button share one
 * handler.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.milerex.tracker.android.signup.ui.screens.LoginLandingScreen

/** Builds and configures the login landing destination. */
internal class LoginLandingDestination(
    private val viewModel: SignupViewModel,
    private val navController: androidx.navigation.NavController,
    private val onBack: () -> Unit,
    private val onGoogleSignIn: () -> Unit,
    private val onFacebookSignIn: () -> Unit,
    private val onAppleSignIn: () -> Unit,
    private val stateDelegate: State<SignupUiState>,
    private val stringsDelegate: State<SignupStringsUiState>,
) {
    /** Renders the login-landing entry content. */
    @Composable
    fun invoke(scope: androidx.compose.animation.AnimatedContentScope, entry: androidx.navigation.NavBackStackEntry) {
        // Clears the error and pops the back stack, leaving the flow when nothing is left to pop.
        val onBackPressed = remember(viewModel, navController, onBack) {
            {
                viewModel.clearError()
                if (!navController.popBackStack()) {
                    onBack()
                }
            }
        }
        // The system back press uses the same lambda as the screen's back button, so both paths
        // clear the error before navigating.
        BackHandler(onBack = onBackPressed)
        // Reading the holders through delegates here subscribes this composition to their changes.
        val state by stateDelegate
        val strings by stringsDelegate
        val onLoginEmail = remember(navController) {
            {
                navController.navigate(SignupRoute.LoginEmail.route)
            }
        }
        val onMobileLogin = remember(viewModel, navController) {
            {
                // The flag is set before navigating, so it is already in place when the Mobile
                // route opens.
                viewModel.setMobileLoginFlow(true)
                navController.navigate(SignupRoute.Mobile.route)
            }
        }
        // Returns to the landing route, navigating to it when it is not on the back stack.
        val onLanding = remember(navController) {
            {
                val route = SignupRoute.Landing
                // With inclusive set to false, entries above Landing are popped and Landing stays;
                // the call returns false when Landing is not on the stack.
                if (!navController.popBackStack(route.route, false)) {
                    navController.navigate(route.route)
                }
            }
        }
        LoginLandingScreen(
            state,
            strings,
            onLoginEmail,
            onMobileLogin,
            onGoogleSignIn,
            onFacebookSignIn,
            onAppleSignIn,
            onLanding,
            onBackPressed
        )
    }
}
