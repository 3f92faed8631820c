/*
 * Connects one shared SignupViewModel to a Compose navigation host that holds the signup and login
 * screens, wraps the host in the offline gate, and lays a Facebook email-required dialog over it.
 * The view model's state and strings flows feed every screen. User actions either call view model
 * methods or move the navController. Navigation events emitted by the view model are collected
 * once and handled by SignupNavEventCollector. Every destination reads the same view model
 * instance, so values such as the typed email carry from one screen to the next. Back handling
 * clears the view model error before popping, and the entry screens fall back to onCancel when
 * nothing can be popped.
 */
package com.milerex.tracker.android.signup.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.milerex.tracker.android.App
import com.milerex.tracker.android.litehome.LiteConnectivityViewModel
import com.milerex.tracker.android.litehome.LiteOfflineGate
import com.milerex.tracker.android.signup.ui.screens.BlissAuthScreen
import com.milerex.tracker.android.signup.ui.screens.EmailOtpScreen
import com.milerex.tracker.android.signup.ui.screens.EmailRequiredDialog
import com.milerex.tracker.android.signup.ui.screens.ForgotPasswordScreen
import com.milerex.tracker.android.signup.ui.screens.LoginEmailScreen
import com.milerex.tracker.android.signup.ui.screens.LoginLandingScreen
import com.milerex.tracker.android.signup.ui.screens.MobileOtpScreen
import com.milerex.tracker.android.signup.ui.screens.NotificationScreen
import com.milerex.tracker.android.signup.ui.screens.PasswordLoginScreen
import com.milerex.tracker.android.signup.ui.screens.SignupEmailScreen
import com.milerex.tracker.android.signup.ui.screens.SignupLandingScreen
import com.milerex.tracker.android.signup.ui.screens.SignupMobileScreen
import com.milerex.tracker.android.signup.ui.screens.SignupNameScreen
import com.milerex.tracker.android.signup.ui.screens.WelcomeScreen
import com.milerex.tracker.android.utils.cioEvent

/**
 * Hosts the signup and login navigation flow behind the offline gate and shows the
 * email-required dialog while a Facebook sign-in is pending.
 */
@Composable
fun SignupNavGraph(
    onNavigateToHome: () -> Unit,
    onGoogleSignIn: () -> Unit,
    connectivityViewModel: LiteConnectivityViewModel,
    onAppleSignIn: () -> Unit = {},
    onFacebookSignIn: () -> Unit,
    onCancel: () -> Unit = {},
    startRoute: String = SignupRoute.BlissAuth.route,
    isLoggedIn: Boolean = false,
    navController: NavHostController = rememberNavController(),
    viewModel: SignupViewModel = viewModel()
) {
    // The state is collected with the lifecycle, so collection pauses while the lifecycle is below
    // STARTED. Because `state` is a delegated local, the click and back lambdas below read its
    // current value when they run, not the value from when they were created.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The strings state is collected separately from the form state and passed unchanged as the
    // second argument to every screen.
    val stringsState by viewModel.stringsState.collectAsStateWithLifecycle()
    // The context is captured here because the navigation event collector below needs it outside
    // composition.
    val context = LocalContext.current

    // The Unit key starts this collector once for the lifetime of this composition. It keeps the
    // navController, context and onNavigateToHome it was created with, even if the caller later
    // passes different ones.
    LaunchedEffect(Unit) {
        viewModel.navEvent.collect(SignupNavEventCollector(navController, context, onNavigateToHome))
    }

    // The gate receives the connectivity view model, a null argument, onCancel and a lambda that
    // clears the view model error. The whole signup flow is its trailing content.
    LiteOfflineGate(
        connectivityViewModel,
        null,
        onCancel,
        { viewModel.clearError() },
    ) {
        // The Box lets the email-required dialog below be drawn on top of whichever destination
        // the NavHost is showing.
        Box(modifier = Modifier.fillMaxSize()) {
            // All transitions last 300 ms and pair a slide with a fade. Going forward, the new
            // screen enters from a full width to the right while the old one slides a third of a
            // width to the left. Popping reverses this: on a 1080 px wide screen, the returning
            // screen starts at x = -360 and the leaving one exits to x = 1080.
            NavHost(
                navController = navController,
                startDestination = startRoute,
                enterTransition = {
                    slideInHorizontally(animationSpec = tween(300)) { it } +
                        fadeIn(animationSpec = tween(300))
                },
                exitTransition = {
                    slideOutHorizontally(animationSpec = tween(300)) { -it / 3 } +
                        fadeOut(animationSpec = tween(300))
                },
                popEnterTransition = {
                    slideInHorizontally(animationSpec = tween(300)) { -it / 3 } +
                        fadeIn(animationSpec = tween(300))
                },
                popExitTransition = {
                    slideOutHorizontally(animationSpec = tween(300)) { it } +
                        fadeOut(animationSpec = tween(300))
                }
            ) {

                composable(SignupRoute.BlissAuth.route) {
                    LaunchedEffect(Unit) {}
                    // Back first collapses an open inline password field without leaving the
                    // screen. Only a second press clears the error and pops. When popBackStack
                    // reports that nothing was popped, onCancel lets the host leave the flow.
                    val onBack: () -> Unit = {
                        if (state.showInlinePassword) {
                            viewModel.hideInlinePassword()
                        } else {
                            viewModel.clearError()
                            if (!navController.popBackStack()) {
                                onCancel()
                            }
                        }
                    }
                    // BackHandler routes the system back gesture through the same onBack that the
                    // screen's own back button receives, so both behave the same.
                    BackHandler(onBack = onBack)
                    // The flag argument after onBack is the negation of isLoggedIn, so it is true
                    // only when the caller says no user is logged in.
                    BlissAuthScreen(
                        state,
                        stringsState,
                        viewModel::onEmailChanged,
                        viewModel::onPasswordChanged,
                        {
                            // The primary button depends on the state at click time: a password
                            // login while the inline password field is shown, otherwise
                            // continueAuth.
                            if (state.showInlinePassword) {
                                viewModel.loginWithPassword()
                            } else {
                                viewModel.continueAuth()
                            }
                        },
                        {
                            // Each social button records an analytics event tagged with its method
                            // and then hands off to the host's sign-in callback. This graph does
                            // not handle the sign-in result itself.
                            cioEvent("social_auth_clicked", extraProperties = mapOf("method" to "apple"))
                            onAppleSignIn()
                        },
                        {
                            cioEvent("social_auth_clicked", extraProperties = mapOf("method" to "google"))
                            onGoogleSignIn()
                        },
                        {
                            cioEvent("social_auth_clicked", extraProperties = mapOf("method" to "facebook"))
                            onFacebookSignIn()
                        },
                        {
                            // The analytics event carries the email as currently typed.
                            // prepareForgotPassword runs before navigate, so it finishes before
                            // the ForgotPassword destination is composed.
                            cioEvent("forgot_password_clicked", extraProperties = mapOf("email" to state.email))
                            viewModel.prepareForgotPassword()
                            navController.navigate(SignupRoute.ForgotPassword.route)
                        },
                        onBack,
                        !isLoggedIn,
                        viewModel::onCountrySelected,
                        viewModel::loadCountries,
                    )
                }

                // This landing screen has the pop-or-cancel back behaviour of BlissAuth but no
                // inline password step.
                composable(SignupRoute.Landing.route) {
                    LaunchedEffect(Unit) {}
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        if (!navController.popBackStack()) {
                            onCancel()
                        }
                    }
                    BackHandler(onBack = onBack)
                    SignupLandingScreen(
                        state,
                        stringsState,
                        {
                            // Email and mobile choices navigate inside this graph. The social
                            // choices each record two events, signup_method_selected and
                            // social_auth_clicked, before calling the host.
                            cioEvent("signup_method_selected", extraProperties = mapOf("method" to "email"))
                            navController.navigate(SignupRoute.Email.route)
                        },
                        {
                            cioEvent("signup_method_selected", extraProperties = mapOf("method" to "mobile"))
                            // Mobile is shared by signup and login, so the flow flag is set before
                            // navigating: false here and on the Email screen, true from the login
                            // screens.
                            viewModel.setMobileLoginFlow(false)
                            navController.navigate(SignupRoute.Mobile.route)
                        },
                        {
                            cioEvent("signup_method_selected", extraProperties = mapOf("method" to "google"))
                            cioEvent("social_auth_clicked", extraProperties = mapOf("method" to "google"))
                            onGoogleSignIn()
                        },
                        {
                            cioEvent("signup_method_selected", extraProperties = mapOf("method" to "facebook"))
                            cioEvent("social_auth_clicked", extraProperties = mapOf("method" to "facebook"))
                            onFacebookSignIn()
                        },
                        {
                            cioEvent("signup_method_selected", extraProperties = mapOf("method" to "apple"))
                            cioEvent("social_auth_clicked", extraProperties = mapOf("method" to "apple"))
                            onAppleSignIn()
                        },
                        {
                            // Going to LoginLanding pushes a new entry, so back from login returns
                            // to this landing screen.
                            cioEvent("login_clicked")
                            navController.navigate(SignupRoute.LoginLanding.route)
                        },
                        onBack,
                        !isLoggedIn,
                    )
                }

                // Back here only pops and ignores popBackStack's result, so unlike the landing
                // screens it never calls onCancel.
                composable(SignupRoute.Email.route) {
                    LaunchedEffect(Unit) {}
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        navController.popBackStack()
                    }
                    BackHandler(onBack = onBack)
                    SignupEmailScreen(
                        state,
                        stringsState,
                        viewModel::onEmailChanged,
                        viewModel::continueAuth,
                        onGoogleSignIn,
                        onFacebookSignIn,
                        {
                            viewModel.setMobileLoginFlow(false)
                            navController.navigate(SignupRoute.Mobile.route)
                        },
                        { navController.navigate(SignupRoute.BlissAuth.route) },
                        onBack,
                    )
                }

                // The email and mobile OTP screens use the same onOtpChanged, verifyOtp and
                // resendOtp methods, so they share the view model's OTP state.
                composable(SignupRoute.EmailOtp.route) {
                    LaunchedEffect(Unit) {}
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        navController.popBackStack()
                    }
                    BackHandler(onBack = onBack)
                    EmailOtpScreen(
                        state,
                        stringsState,
                        viewModel::onOtpChanged,
                        viewModel::verifyOtp,
                        viewModel::resendOtp,
                        onBack,
                    )
                }

                composable(SignupRoute.Mobile.route) {
                    LaunchedEffect(Unit) {}
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        navController.popBackStack()
                    }
                    BackHandler(onBack = onBack)
                    // From Mobile, login can be reached through LoginEmail or LoginLanding, each
                    // pushed as a new entry on top of Mobile.
                    SignupMobileScreen(
                        state,
                        stringsState,
                        viewModel::onMobileNumberChanged,
                        viewModel::continueAuth,
                        onAppleSignIn,
                        onGoogleSignIn,
                        onFacebookSignIn,
                        { navController.navigate(SignupRoute.LoginEmail.route) },
                        { navController.navigate(SignupRoute.LoginLanding.route) },
                        {
                            // Return to an existing BlissAuth entry, or open it if it is not on the back stack
                            if (!navController.popBackStack(SignupRoute.BlissAuth.route, inclusive = false)) {
                                navController.navigate(SignupRoute.BlissAuth.route)
                            }
                        },
                        onBack,
                        viewModel::onCountrySelected,
                        viewModel::loadCountries,
                    )
                }

                // Back from MobileOtp clears the error and pops, normally returning to Mobile with
                // the entered number still in the shared state.
                composable(SignupRoute.MobileOtp.route) {
                    LaunchedEffect(Unit) {}
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        navController.popBackStack()
                    }
                    BackHandler(onBack = onBack)
                    MobileOtpScreen(
                        state,
                        stringsState,
                        viewModel::onOtpChanged,
                        viewModel::verifyOtp,
                        viewModel::resendOtp,
                        onBack,
                    )
                }

                // Name has no BackHandler and no back callback, so back is left to the NavHost and
                // no clearError runs. register is passed directly as the submit action.
                composable(SignupRoute.Name.route) {
                    LaunchedEffect(Unit) {}
                    SignupNameScreen(
                        state,
                        stringsState,
                        viewModel::onNameChanged,
                        viewModel::onPhotoSelected,
                        viewModel::register,
                    )
                }

                // Welcome's only action pushes Notification. Leaving the flow happens from
                // Notification through onNavigateToHome.
                composable(SignupRoute.Welcome.route) {
                    LaunchedEffect(Unit) {}
                    WelcomeScreen(
                        state,
                        stringsState,
                        { navController.navigate(SignupRoute.Notification.route) },
                    )
                }

                composable(SignupRoute.Notification.route) {
                    LaunchedEffect(Unit) {}
                    NotificationScreen(
                        state,
                        stringsState,
                        {
                            // The prefs holder is nullable. If it is null, both writes are skipped
                            // but onNavigateToHome still runs.
                            App.prefs?.showNotificationPermission = false
                            App.prefs?.firstTimeNotifPermission = true
                            onNavigateToHome()
                        },
                    )
                }

                // LoginLanding uses the same pop-or-cancel back rule as the signup landing screen,
                // so it can also act as the first screen of the flow.
                composable(SignupRoute.LoginLanding.route) {
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        if (!navController.popBackStack()) {
                            onCancel()
                        }
                    }
                    BackHandler(onBack = onBack)
                    LoginLandingScreen(
                        state,
                        stringsState,
                        { navController.navigate(SignupRoute.LoginEmail.route) },
                        {
                            viewModel.setMobileLoginFlow(true)
                            navController.navigate(SignupRoute.Mobile.route)
                        },
                        onGoogleSignIn,
                        onFacebookSignIn,
                        onAppleSignIn,
                        {
                            // inclusive = false keeps the existing BlissAuth entry and pops
                            // everything above it. A fresh BlissAuth is pushed only when none is
                            // on the stack.
                            if (!navController.popBackStack(SignupRoute.BlissAuth.route, inclusive = false)) {
                                navController.navigate(SignupRoute.BlissAuth.route)
                            }
                        },
                        onBack,
                    )
                }

                // LoginEmail mirrors BlissAuth's two-step back. The difference is its submit
                // action, which calls checkEmail rather than continueAuth while the password field
                // is hidden.
                composable(SignupRoute.LoginEmail.route) {
                    val onBack: () -> Unit = {
                        if (state.showInlinePassword) {
                            viewModel.hideInlinePassword()
                        } else {
                            viewModel.clearError()
                            navController.popBackStack()
                        }
                    }
                    BackHandler(onBack = onBack)
                    LoginEmailScreen(
                        state,
                        stringsState,
                        viewModel::onEmailChanged,
                        viewModel::onPasswordChanged,
                        {
                            if (state.showInlinePassword) {
                                viewModel.loginWithPassword()
                            } else {
                                viewModel.checkEmail()
                            }
                        },
                        {
                            cioEvent("forgot_password_clicked", extraProperties = mapOf("email" to state.email))
                            viewModel.prepareForgotPassword()
                            navController.navigate(SignupRoute.ForgotPassword.route)
                        },
                        {
                            // Choosing mobile from the email login marks the Mobile screen as a
                            // login flow before pushing it.
                            viewModel.setMobileLoginFlow(true)
                            navController.navigate(SignupRoute.Mobile.route)
                        },
                        onGoogleSignIn,
                        onFacebookSignIn,
                        onAppleSignIn,
                        { navController.navigate(SignupRoute.Email.route) },
                        onBack,
                    )
                }

                // LoginPassword submits only a password. The email it logs in with is whatever the
                // shared state already holds.
                composable(SignupRoute.LoginPassword.route) {
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        navController.popBackStack()
                    }
                    BackHandler(onBack = onBack)
                    PasswordLoginScreen(
                        state,
                        stringsState,
                        viewModel::onPasswordChanged,
                        viewModel::loginWithPassword,
                        {
                            cioEvent("forgot_password_clicked", extraProperties = mapOf("email" to state.email))
                            viewModel.prepareForgotPassword()
                            navController.navigate(SignupRoute.ForgotPassword.route)
                        },
                        onBack,
                    )
                }

                // Edits here go through the same onEmailChanged as the login screens, so a changed
                // address is still in state.email after going back.
                composable(SignupRoute.ForgotPassword.route) {
                    val onBack: () -> Unit = {
                        viewModel.clearError()
                        navController.popBackStack()
                    }
                    BackHandler(onBack = onBack)
                    ForgotPasswordScreen(
                        state,
                        stringsState,
                        viewModel::onEmailChanged,
                        viewModel::sendPasswordReset,
                        onBack,
                    )
                }
            }

            // The dialog is tied to pendingFacebookParams, not to a route. It appears over any
            // destination and stays until the view model sets that value back to null. Its
            // progress display follows the same isLoading flag the screens use.
            if (state.pendingFacebookParams != null) {
                EmailRequiredDialog(
                    state.emailRequiredPopup,
                    state.emailRequiredInput,
                    state.emailRequiredInputError,
                    state.isLoading,
                    viewModel::onEmailRequiredInputChanged,
                    viewModel::submitEmailRequired,
                    viewModel::dismissEmailRequired,
                )
            }
        }
    }
}
