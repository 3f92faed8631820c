/*
 * Renders the phone-number signup screen, logs a view event once, and wires the screen's callbacks
 * to the view model and to navigation. The social sign-in callbacks come from the caller. The rest
 * are small Function0 classes, remembered per navController or viewModel so the screen gets the
 * same instances across recompositions. Each class calls a companion helper: three open login or
 * landing routes, and two clear the view-model error and pop the back stack. System back and
 * on-screen back share one instance.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.milerex.tracker.android.signup.ui.screens.SignupMobileScreen
import com.milerex.tracker.android.utils.cioEvent

/**
 * Mobile signup entry — phone-number input.
 */
internal class MobileSignupComposable(
    private val viewModel: SignupViewModel,
    private val navController: NavHostController,
    private val onAppleSignIn: () -> Unit,
    private val onGoogleSignIn: () -> Unit,
    private val onFacebookSignIn: () -> Unit,
    private val stateDelegate: State<SignupUiState>,
    private val stringsDelegate: State<SignupStringsUiState>,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so the view event is sent once when the screen enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) { cioEvent("phone_signup_viewed", true) }
        // Shared by BackHandler and the screen's back button, so both paths clear the error before
        // popping.
        val onSubmit = remember(viewModel, navController) {
            SignupFormSubmitter(viewModel, navController)
        }
        BackHandler(onBack = onSubmit)
        SignupMobileScreen(
            state = stateDelegate.value,
            strings = stringsDelegate.value,
            onMobileChanged = remember(viewModel) { viewModel::onMobileNumberChanged },
            onGetOtp = remember(viewModel) { viewModel::sendMobileOtp },
            onAppleSignIn = onAppleSignIn,
            onGoogleSignIn = onGoogleSignIn,
            onFacebookSignIn = onFacebookSignIn,
            onEmailLogin = remember(navController) { SignupFormClearer(navController) },
            onLoginClick = remember(navController) { SignupFormReader(navController) },
            onCreateAccount = remember(navController) { SignupFormWriter(navController) },
            onBack = onSubmit,
        )
    }

    /**
     * Opens the email login route on top of this screen.
     */
    private class SignupFormClearer(private val navController: NavHostController) : Function0<Unit> {
        override fun invoke() = navigateToLoginEmail(navController)
    }

    private class SignupFormReader(private val navController: NavHostController) : Function0<Unit> {
        override fun invoke() = navigateToLoginLanding(navController)
    }

    /**
     * Returns to the landing route through navigateToLanding, which does not push a second entry
     * when one is already on the stack.
     */
    private class SignupFormWriter(private val navController: NavHostController) : Function0<Unit> {
        override fun invoke() = navigateToLanding(navController)
    }

    private class SignupFormSubmitter(
        private val viewModel: SignupViewModel,
        private val navController: NavHostController,
    ) : Function0<Unit> {
        override fun invoke() = clearErrorAndGoBack(viewModel, navController)
    }

    /**
     * Behaves exactly like SignupFormSubmitter but is internal, so EmailOtpComposable can use it
     * as its back handler.
     */
    internal class SignupFormValidator(
        private val viewModel: SignupViewModel,
        private val navController: NavHostController,
    ) : Function0<Unit> {
        override fun invoke() = clearErrorAndGoBack(viewModel, navController)
    }

    companion object {
        /**
         * Example: with a stack of Landing then MobileSignup, popBackStack(route, false) removes
         * MobileSignup, keeps Landing and returns true, so nothing is pushed. If Landing is
         * absent, it returns false and navigate adds a new entry.
         */
        private fun navigateToLanding(navController: NavHostController) {
            val route = SignupRoute.Landing.route
            // Go back to an existing landing entry, otherwise open a new one.
            if (!navController.popBackStack(route, inclusive = false)) {
                navController.navigate(route)
            }
        }

        private fun navigateToLoginLanding(navController: NavHostController) {
            // Pushes LoginLanding without popping anything, so back returns to this screen.
            navController.navigate(SignupRoute.LoginLanding.route)
        }

        private fun navigateToLoginEmail(navController: NavHostController) {
            navController.navigate(SignupRoute.LoginEmail.route)
        }

        private fun clearErrorAndGoBack(
            viewModel: SignupViewModel,
            navController: NavHostController,
        ) {
            // Clearing first removes the error before the previous destination is shown. The error
            // is cleared even if popBackStack finds nothing to pop and returns false.
            viewModel.clearError()
            navController.popBackStack()
        }
    }
}
