/*
 * Connects the forgot-password screen to the sign-up view model: email edits and the reset request
 * go straight to it, and back clears its error before leaving this destination.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.milerex.tracker.android.signup.ui.screens.ForgotPasswordScreen
import androidx.navigation.NavController

@Composable
internal fun ForgotPasswordRoute(
    viewModel: SignupViewModel,
    navController: NavController,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    // The same callback handles the system back press and the screen's back action.
    val onBack: () -> Unit = {
        viewModel.clearError()
        navController.popBackStack()
    }
    BackHandler(onBack = onBack)
    // Reading each State's value here makes this route recompose whenever new state or strings are
    // published.
    ForgotPasswordScreen(
        state = stateDelegate.value,
        strings = stringsDelegate.value,
        onEmailChanged = viewModel::onEmailChanged,
        onSendResetLink = viewModel::sendPasswordReset,
        onBack = onBack,
    )
}
