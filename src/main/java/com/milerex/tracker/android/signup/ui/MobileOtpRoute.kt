/*
 * Shows the mobile OTP step of signup and connects the screen's send, verify and resend actions to
 * the shared SignupViewModel. UI state and strings come in as State objects and are read by
 * delegation, so the screen recomposes when they change. Back navigation, whether from the system
 * gesture or the screen, first clears the view model's error and then pops the back stack.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import com.milerex.tracker.android.signup.ui.screens.MobileOtpScreen

@Composable
fun AnimatedContentScope.MobileOtpRoute(
    viewModel: SignupViewModel,
    navController: NavHostController,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    // Keyed on Unit, so the effect runs once each time this route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { mobileOtpScreenViewedEffect() }

    // The system back gesture and the screen's back action share one handler
    val onBack: () -> Unit = { clearErrorAndGoBack(viewModel, navController) }
    BackHandler(onBack = onBack)

    val state    by stateDelegate
    val strings  by stringsDelegate
    
    MobileOtpScreen(
        state       = state,
        strings     = strings,
        onSendOtp   = viewModel::sendMobileOtp,
        onVerifyOtp = viewModel::verifyMobileAndCreateAccount,
        onResendOtp = viewModel::sendMobileOtp,
        onBack      = onBack,
    )
}

private fun clearErrorAndGoBack(viewModel: SignupViewModel, navController: NavHostController) {
    // The error is cleared before leaving because the UI state is shared across signup routes, so
    // a stale error would otherwise still be there.
    viewModel.clearError()
    navController.navigateUp()
}
