/*
 * Connects the password-login screen to the sign-up view model: email edits and login go to it
 * directly, forgot-password prepares it before navigating, and back clears its error first.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.milerex.tracker.android.signup.ui.screens.PasswordLoginScreen
import f4.k0_2

@Composable
internal fun PasswordLoginRoute(
    viewModel: SignupViewModel,
    navController: k0_2,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    // Keyed on both arguments, so one lambda instance is kept across recompositions until either
    // changes; the trailing Unit makes its type () -> Unit whatever navigate returns.
    val onForgotClick = remember(viewModel, navController) {
        {
            viewModel.prepareForgotPassword()
            navController.navigate(SignupRoute.ForgotPassword.route)
            Unit
        }
    }
    // The same callback handles the system back press and the screen's back action.
    val onBack: () -> Unit = {
        viewModel.clearError()
        navController.I()
    }
    BackHandler(onBack = onBack)
    PasswordLoginScreen(
        state = stateDelegate.value,
        strings = stringsDelegate.value,
        onEmailChanged = viewModel::onEmailChanged,
        onLogin = viewModel::loginWithPassword,
        onForgotPassword = onForgotClick,
        onBack = onBack,
    )
}
