/*
 * Shows the email OTP step of signup: it logs a view once, then renders EmailOtpScreen from the
 * shared state and strings holders. OTP input, verify and resend go straight to view-model
 * methods. Back handling reuses MobileSignupComposable.SignupFormValidator, which clears the
 * view-model error and pops the back stack.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.milerex.tracker.android.signup.ui.screens.EmailOtpScreen

/**
 * Email OTP screen of the signup flow.
 */
internal class EmailOtpComposable(
    private val viewModel: SignupViewModel,
    private val navController: NavHostController,
    private val stateDelegate: State<SignupUiState>,
    private val stringsDelegate: State<SignupStringsUiState>,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so it runs once when this destination enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { otpScreenViewed() }
        // One remembered instance serves both the system back gesture and the screen's own back
        // button.
        val onBack = remember(viewModel, navController) {
            MobileSignupComposable.SignupFormValidator(viewModel, navController)
        }
        BackHandler(onBack = onBack)
        EmailOtpScreen(
            state = stateDelegate.value,
            strings = stringsDelegate.value,
            onOtpChanged = remember(viewModel) { viewModel::onOtpChanged },
            onVerify = remember(viewModel) { viewModel::verifyOtp },
            onResend = remember(viewModel) { viewModel::resendOtp },
            onBack = onBack,
        )
    }
}
