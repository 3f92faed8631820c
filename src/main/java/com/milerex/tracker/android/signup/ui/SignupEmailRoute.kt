/*
 * Connects the email sign-up screen to the sign-up view model and navigation: it logs a screen
 * view on entry, routes email edits and the sign-up action to sendEmailOtp on the view model,
 * passes the Google and Facebook handlers through, and opens the mobile or login-landing
 * destinations.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.milerex.tracker.android.signup.ui.screens.SignupEmailScreen
import com.milerex.tracker.android.utils.cioEvent
import androidx.navigation.NavController

@Composable
internal fun SignupEmailRoute(
    viewModel: SignupViewModel,
    navController: NavController,
    onGoogleSignIn: () -> Unit,
    onFacebookSignIn: () -> Unit,
    stateDelegate: State<SignupUiState>,
    stringsDelegate: State<SignupStringsUiState>,
) {
    // Keyed on Unit, so the event is sent once each time this route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { cioEvent("email_signup_viewed", isScreenView = true) }
    val onEmailWithMobile = remember(viewModel, navController) {
        {
            // The flag is set to false before navigating, so it already holds that value when the
            // Mobile destination is entered.
            viewModel.setMobileLoginFlow(false)
            navController.navigate(SignupRoute.Mobile.route)
            Unit
        }
    }
    // The same callback handles the system back press and the screen's back action.
    val onBack: () -> Unit = {
        viewModel.clearError()
        navController.popBackStack()
    }
    BackHandler(onBack = onBack)
    SignupEmailScreen(
        state = stateDelegate.value,
        strings = stringsDelegate.value,
        onEmailChanged = viewModel::onEmailChanged,
        onSignUpWithEmail = viewModel::sendEmailOtp,
        onGoogleSignIn = onGoogleSignIn,
        onFacebookSignIn = onFacebookSignIn,
        onGoToMobile = onEmailWithMobile,
        onLoginClick = { navController.navigate(SignupRoute.LoginLanding.route) },
        onBack = onBack,
    )
}
