/*
 * Hosts the Compose signup navigation graph and gives it callbacks that start Google or Facebook
 * sign-in, leave the flow or open a dashboard. Google results return through an activity-result
 * launcher. Facebook results arrive in onActivityResult, which forwards them to a callback manager
 * whose login callback is registered once the Facebook SDK is ready. Both paths pass tokens and
 * profile fields to the shared SignupViewModel, or give it a failure message. onCreate must create
 * the callback manager before anything registers with it or forwards to it, and it reads intent
 * extras to choose the start route and logout mode.
 */
package com.milerex.tracker.android.signup.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.litehome.LiteConnectivityViewModel
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.litehome.liteConnectivityViewModel
import com.milerex.tracker.android.onboarding.question.QuestionActivity
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.prefs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity to run the Jetpack Compose signup/authentication flow.
 */
@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {

    /**
     * Created in onCreate; the Facebook login call and onActivityResult both rely on it being set
     * by then.
     */
    private lateinit var facebookCallbackManager: CallbackManager
    /**
     * Keeps LoginManager to one SignupFacebookLoginCallback per activity instance, even though
     * ensureFacebookReady runs in onCreate and again on every Facebook launch.
     */
    private var facebookCallbackRegistered = false

    // Obtain SignupViewModel instance
    val signupViewModel: SignupViewModel by viewModels()

    private val connectivityViewModel: LiteConnectivityViewModel by liteConnectivityViewModel()

    // Google Sign-In launcher
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // getResult throws ApiException when the picker returned an error or was dismissed, so
            // the catch blocks below decide whether the user sees a failure message.
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            val account = task.getResult(ApiException::class.java)

            // A missing token, email or name is passed on as an empty string rather than stopping
            // the sign-in, so the view model always receives all three values.
            val idToken = account.idToken ?: ""
            val email = account.email ?: ""
            // displayName = full name of the user
            val userName = account.displayName ?: ""

            signupViewModel.signInWithGoogle(idToken, email, userName)
        } catch (e: ApiException) {
            if (e.statusCode != 12501) { // 12501 = SIGN_IN_CANCELLED, user closed the picker
                signupViewModel.onSocialSignInFailed("Google sign-in failed. Please try again.")
            }
        } catch (e: Exception) {
            signupViewModel.onSocialSignInFailed("Google sign-in failed. Please try again.")
        }
    }

    @Composable
    private fun renderSignupNavGraph(startRoute: String, fromLogout: Boolean) {
        // remember(this) keeps the same function references across recompositions for this
        // activity instance, so the graph is not handed new lambdas each time.
        SignupNavGraph(
            onGoogleSignIn = remember(this) { this::launchGoogleSignIn },
            onFacebookSignIn = remember(this) { this::launchFacebookSignIn },
            connectivityViewModel = connectivityViewModel,
            onCancel = remember(this) { this::leaveSignup },
            onNavigateToHome = remember(this) { this::navigateToHome },
            onAppleSignIn = remember(this) { this::launchAppleSignIn },
            startRoute = startRoute,
            isLoggedIn = fromLogout,
            viewModel = signupViewModel,
        )
    }

    /**
     * Calls onReady at once if the SDK is already initialized. Otherwise it initializes the SDK on
     * the IO dispatcher inside lifecycleScope, then calls onReady or onUnavailable back on the
     * main thread, depending on whether initialization succeeded.
     */
    private fun ensureFacebookReady(onReady: () -> Unit = {}, onUnavailable: () -> Unit = {}) {
        if (FacebookSdk.isInitialized()) {
            registerFacebookCallbackOnce()
            onReady()
            return
        }
        lifecycleScope.launch {
            val isInitialized = withContext(Dispatchers.IO) {
                // Exceptions from initialization are swallowed here; the isInitialized check that
                // follows decides success.
                runCatching {
                    FacebookSdk.sdkInitialize(applicationContext)
                    FacebookSdk.fullyInitialize()
                }
                FacebookSdk.isInitialized()
            }
            if (isInitialized) {
                registerFacebookCallbackOnce()
                onReady()
            } else {
                onUnavailable()
            }
        }
    }

    fun launchGoogleSignIn() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(this, options)
        // Signing out first clears the previously chosen account, so the account picker is shown
        // again instead of reusing that account.
        client.signOut().addOnCompleteListener {
            googleSignInLauncher.launch(client.signInIntent)
        }
    }

    /**
     * The login request waits until the SDK is ready, because the same step registers the callback
     * that will receive its result.
     */
    fun launchFacebookSignIn() {
        ensureFacebookReady(
            onReady = {
                LoginManager.getInstance().logInWithReadPermissions(
                    this, facebookCallbackManager, listOf("email", "public_profile")
                )
            },
            onUnavailable = {
                signupViewModel.onSocialSignInFailed("Facebook sign-in failed. Please try again.")
            },
        )
    }

    fun launchAppleSignIn() {
        return
    }

    fun leaveSignup() {
        // -1 means no question. An index of 0 or more means signup was opened from onboarding and
        // should return to that question.
        val returnQuestionIndex = intent.getIntExtra(EXTRA_BACK_TO_QUESTION_INDEX, -1)
        if (returnQuestionIndex >= 0) {
            try {
                startActivity(QuestionActivity.intent(this, returnQuestionIndex))
            } catch (e: Exception) {
                Log.e("SignupActivity", "Error returning to the onboarding questions", e)
            }
            // Finishes even when starting QuestionActivity failed, so cancelling never leaves the
            // user on signup.
            finish()
            return
        }

        // When signup is the only activity in its task, the task is moved to the background
        // instead of destroyed; finish runs only if that move is not possible.
        if (isTaskRoot && moveTaskToBack(true)) return
        finish()
    }

    fun navigateToHome() {
        // An isAdvanced value of "N" opens the lite dashboard. Any other value starts
        // PurchaseValidationService and opens Home.
        if (prefs.isAdvanced == "N") {
            val intent = Intent(this, LiteDashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the
            // dashboard cannot return to signup.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            startService(Intent(this, PurchaseValidationService::class.java))
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }

    private fun registerFacebookCallbackOnce() {
        if (facebookCallbackRegistered) return
        facebookCallbackRegistered = true
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            SignupFacebookLoginCallback(this)
        )
    }

    /**
     * Called from onCreate so the SDK starts initializing, and the callback gets registered,
     * before the user taps Facebook.
     */
    private fun setupFacebookCallback() {
        ensureFacebookReady()
    }

    @Deprecated("Required by Facebook SDK callback routing")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login reports through this result path, so every result must reach the callback
        // manager for SignupFacebookLoginCallback to be called.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#1A0044")))

        // Must come before setupFacebookCallback, because registration reads this field.
        facebookCallbackManager = CallbackManager.Factory.create()
        setupFacebookCallback()

        // Hand the stored onboarding token to the view model.
        if (prefs.onboardToken.isNotEmpty()) {
            signupViewModel.setOnboardToken(prefs.onboardToken)
        }

        // Without the extra the flow starts at the BlissAuth route. Starting on the Name route
        // first restores any pending name entry in the view model.
        val startRoute = intent.getStringExtra(EXTRA_START_ROUTE) ?: SignupRoute.BlissAuth.route
        val fromLogout = intent.getBooleanExtra(EXTRA_FROM_LOGOUT, false)
        if (startRoute == SignupRoute.Name.route) {
            signupViewModel.restorePendingNameEntry()
        }

        setContent {
            renderSignupNavGraph(startRoute, fromLogout)
        }
    }

    override fun onStart() {
        super.onStart()
        // Notifies the connectivity view model each time the activity becomes visible, including
        // when it returns from the Google or Facebook screens.
        connectivityViewModel.onForeground()
    }

    companion object {
        private const val NO_QUESTION_INDEX = -1
        /**
         * Intent extra keys read in onCreate and leaveSignup; callers must use these constants.
         */
        const val EXTRA_START_ROUTE = "start_route"
        const val EXTRA_FROM_LOGOUT = "from_logout"
        const val EXTRA_BACK_TO_QUESTION_INDEX = "back_to_question_index"

        /** Opens signup as the post-logout sign-in flow. */
        fun newSignupIntent(context: Context): Intent =
            Intent(context, SignupActivity::class.java).putExtra(EXTRA_FROM_LOGOUT, true)
    }
}
