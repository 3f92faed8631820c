/*
 * Runs the app's launch screen: it shows a Compose splash, applies the saved language, stores the
 * push token and checks the zoom feature module, then decides where to send the user. onCreate
 * does the setup, and onStart and onNewIntent hand the intent data to Branch. onResume either
 * navigates at once (no network, or a Branch link already handled) or arms a 1200 ms timeout. The
 * Branch callback and that timeout both end in closeClass, and its hasNavigated guard lets only
 * the first caller through. closeClass waits up to 2500 ms for SecretPrefs to warm up and then
 * calls navigateFromSplash, which picks the next screen from prefs, the Branch deep link and the
 * intent extras.
 */
package com.milerex.tracker.android

import android.animation.ObjectAnimator
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.quotes.LaunchQuoteGate
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity
import com.milerex.tracker.android.onboarding.data.OnboardingRepository
import com.milerex.tracker.android.onboarding.presentation.OnboardingActivity
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.signup.PendingSignupRestore
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.signup.ui.SignupRoute
import com.milerex.tracker.android.splash.BlissSplashScreen
import com.milerex.tracker.android.splash.SplashViewModel
import com.milerex.tracker.android.startupmenus.FirstTimeQueries
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.LocaleManager
import com.milerex.tracker.android.utils.SecretPrefs
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.zoom.ZoomRestartGate
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.Branch
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen() {

    /**
     * Timeout posted by onResume; while non-null a timer is armed, so a second onResume will not
     * post another one. The Branch callback, the runnable itself and onDestroy all clear it.
     */
    private var branchTimeoutRunnable: Runnable? = null
    /**
     * Becomes true only when Branch reports a clicked link; after that, onResume navigates at once
     * instead of waiting for the timeout.
     */
    private var isBranchHandled = false

    /**
     * Created in onCreate and read by checkZoomModuleUpdate, getDynamicFeature and the install
     * poll; stays null if SplitInstallManagerFactory.create threw.
     */
    private var splitInstallManager: SplitInstallManager? = null
    private var locationManager: LocationManager? = null
    private var islocTaskCompleted = false
    private var orderId = ""
    private var productId = ""
    private var purchaseToken = ""
    private var package_Name = ""
    /**
     * Lets closeClass start navigation only once; onPause sets it back to false, so a later resume
     * or Branch callback can navigate again.
     */
    private var hasNavigated = false
    /**
     * Its uiState feeds BlissSplashScreen through setContent in onCreate.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    /** Set just before navigating away from the splash. */
    private var splashDone = false
    /** Deep-link path from the Branch callback, opened by navigateFromSplash for signed-in users. */
    private var pendingBranchDeepLink: String? = null

    /**
     * Hilt supplies this; only the guest prefetch in onCreate uses it.
     */
    @Inject
    lateinit var onboardingRepository: OnboardingRepository
    private var myLocale: Locale = Locale("en")

    /**
     * Bound to the main looper, so the Branch timeout runs on the same thread as the lifecycle
     * callbacks and the Branch callback's finally block.
     */
    private val branchTimeoutHandler = Handler(Looper.getMainLooper())

    /**
     * installSplashScreen must come before super.onCreate for the core splash library to take over
     * the launch window. Every later step sits inside try blocks, so a failure in one step skips
     * the steps after it but never crashes the launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fade the system splash out instead of removing it abruptly.
        runCatching {
            // runCatching swallows any error here, so the activity still starts and the system
            // splash simply ends without the fade.
            installSplashScreen().setOnExitAnimationListener { splashScreenView ->
                val fadeOut = ObjectAnimator.ofFloat(splashScreenView.view, "alpha", 1f, 0f)
                fadeOut.duration = 400L
                // The splash view is removed only after the 400 ms alpha animation finishes, so it
                // stays on top until it is fully transparent.
                fadeOut.doOnEnd { splashScreenView.remove() }
                fadeOut.start()
            }
        }
        super.onCreate(savedInstanceState)
        try {
            // The theme is set after super.onCreate and before setContent, so the Compose content
            // is created under it.
            setTheme(R.style.AppCustomDarkTheme)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            enableEdgeToEdge()
            setContent {
                // collectAsStateWithLifecycle collects the view model state only while the
                // activity is at least STARTED, and recomposes the splash on each new value.
                BlissSplashScreen(splashViewModel.uiState.collectAsStateWithLifecycle().value)
            }
            try {
                val outputDir = File(applicationContext.filesDir, "splits")
                val splitInstallManager = SplitInstallManagerFactory.create(this)
                this.splitInstallManager = splitInstallManager

                // Wrapping the install in a lambda lets checkZoomModuleUpdate decide whether the
                // install request is sent at all.
                val needsUpdate = { getDynamicFeature() }
                checkZoomModuleUpdate(onNeedsUpdate = needsUpdate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Enable FCM auto-init and store the current token.
            val messaging = FirebaseMessaging.getInstance()
            // Turns auto-init on only when it is off, so an already enabled setting is left
            // untouched.
            if (!messaging.isAutoInitEnabled) messaging.isAutoInitEnabled = true
            messaging.token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch leaves the previously stored token in place.
                    return@addOnCompleteListener
                }
                // This listener runs asynchronously and may fire after the splash has finished;
                // App.prefs!! throws if prefs is null at that point.
                App.prefs!!.FCMPushToken = task.result!!
            }

            // An activity brought to the front of an existing task is not a fresh launch; close it.
            if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                // Calling finish inside onCreate sends the activity straight to onDestroy,
                // skipping onStart and onResume, so no Branch init or navigation runs for it.
                finish()
                return
            }

            // A running session or playlist service means the user left via the launcher while
            // audio kept playing; go straight back to Home instead of doing a cold start.
            val isMainLauncherRelaunch = intent.action == Intent.ACTION_MAIN && intent.hasCategory(
                Intent.CATEGORY_LAUNCHER
            ) && intent.data == null
            // A null savedInstanceState keeps recreated instances, such as after a configuration
            // change, off this path. For example, a launcher tap with no data while
            // SessionRunningService is running goes to Home here; the same tap with no service
            // running falls through to the normal start.
            if (savedInstanceState == null && isMainLauncherRelaunch &&
                (SessionRunningService.isServiceRunning || PlayListAudioService.isServiceRunning)
            ) {
                L.m("spl", "Live session active on launcher relaunch \u2014 preserving session, skipping cold start")
                // SINGLE_TOP with REORDER_TO_FRONT brings an existing Home instance forward
                // instead of stacking a new one.
                startActivity(Intent(this, Home::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                finish()
                return
            }

            L.m("spl", "OnCreate Splash")
            var checkLanguage = prefs.sattvaLanguage
            // If no language is stored (null or empty), "en" is written back to prefs, so later
            // reads always find a value.
            if (checkLanguage != null && checkLanguage.isNotEmpty()) {
                L.m("spl", "Top Level Lan $checkLanguage")
                LocaleManager.setNewLocale(this@SplashScreen, checkLanguage.toString())
                L.m("res", "Splash Task 2")
            } else {
                checkLanguage = "en"
                prefs.sattvaLanguage = "en"
                L.m("spl", "Top Level Lan $checkLanguage")
                LocaleManager.setNewLocale(this@SplashScreen, "en")
                L.m("res", "Splash Task 2")
            }

            // Reads the language again through App.prefs and applies it through LocaleHelper as
            // well as LocaleManager.
            val userLanguage = App.prefs?.sattvaLanguage
            if (!userLanguage.isNullOrEmpty()) {
                LocaleHelper.setLocale(this@SplashScreen, App.prefs?.sattvaLanguage!!)
                // Posting to the decor view delays the app-wide locale sync until the view's
                // message queue runs, and the isFinishing and isDestroyed check stops it for an
                // activity that has already left.
                window.decorView.post {
                    if (!isFinishing && !isDestroyed) {
                        LocaleHelper.syncApplicationLocale(App.prefs?.sattvaLanguage) { lang ->
                            App.prefs?.appLocaleSynced = lang
                        }
                    }
                }
            }

            // Prefetch onboarding data for guests
            if (!prefs.hasUserToken && !prefs.pendingOtpVerification) {
                onboardingRepository.prefetch()   // guest only
            }
            // Reset session state unless a session or playlist is still running.
            if (!SessionRunningService.isServiceRunning && !PlayListAudioService.isServiceRunning) {
                // Session values are cleared only on a true cold start; while either service is
                // running they are left as they are.
                resetSessionValues()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks Play to install the "sattvazoom" module. It records beforehand whether the module was
     * present and starts the arrival poll only when it was absent. If splitInstallManager is null,
     * the !! throws and the catch below swallows it, so no request is sent.
     */
    private fun getDynamicFeature() {
        try {
            val request = SplitInstallRequest.newBuilder()
                .addModule("sattvazoom")
                .build()

            // Snapshot taken before the request, so the success listener can tell a new install
            // from a request for a module that is already present.
            val install = splitInstallManager?.installedModules ?: emptySet()
            val containsZoom = install.contains("sattvazoom")

            splitInstallManager!!.startInstall(request)
                .addOnSuccessListener {
                    // Only watch for arrival when the module was not installed yet
                    if (!containsZoom) {
                        pollForZoomInstallToast()
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    Log.e("SplitInstall", "Installation failed: ${exception.message}")
                }
        } catch (a: Exception) {
            a.printStackTrace()
        }
    }

    /** Polls once a second (up to 120 retries) until the zoom module is installed, then tells the user. */
    private fun pollForZoomInstallToast() {
        // Uses applicationContext because the poll can outlive this activity, which usually
        // finishes within seconds.
        val appContext = applicationContext
        val manager = splitInstallManager ?: return
        val handler = Handler(Looper.getMainLooper())
        // The first check runs at once; each miss schedules another check one second later until
        // attempts reaches 120. That makes at most 121 checks over roughly two minutes, after
        // which the poll stops without telling the user anything.
        var attempts = 0
        // lateinit lets the runnable repost itself by name.
        lateinit var poll: Runnable
        poll = Runnable {
            if (manager.installedModules.contains("sattvazoom")) {
                Toast.makeText(appContext, R.string.zoom_module_installed, Toast.LENGTH_LONG).show()
                // Tells ZoomRestartGate that the module arrived during this run of the app.
                ZoomRestartGate.markModuleArrivedThisSession()
                return@Runnable
            }
            if (attempts < 120) {
                attempts++
                handler.postDelayed(poll, 1000L)
            }
        }
        handler.post(poll)
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        try {
            // "location" is the system service name for LocationManager; the safe cast leaves it
            // null on failure.
            locationManager = this.getSystemService("location") as? LocationManager
            islocTaskCompleted = true
            if (!isNetworkAvailable(this)) {
                if (!isFinishing && !isDestroyed) {
                    closeClass()
                }
            } else if (isBranchHandled) {
                if (!isFinishing && !isDestroyed) {
                    closeClass()
                }
            } else if (branchTimeoutRunnable == null) {
                // Navigate anyway if Branch does not answer in time
                val timeoutRunnable = Runnable {
                    // Cleared before navigating, so the field no longer reports an armed timer
                    // once this has fired.
                    branchTimeoutRunnable = null
                    if (!isFinishing && !isDestroyed) closeClass()
                }
                branchTimeoutRunnable = timeoutRunnable
                // If Branch answers within BRANCH_RESOLUTION_TIMEOUT_MS, its finally block removes
                // this runnable first.
                branchTimeoutHandler.postDelayed(timeoutRunnable, BRANCH_RESOLUTION_TIMEOUT_MS)
            }
        } catch (mE: Exception) {
            mE.printStackTrace()
        }
    }

    /**
     * Replaces the cached intent so Branch is initialised again with the new link data.
     */
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Replacing the intent means navigateFromSplash reads the "type" and "content" extras of
        // the new intent, not the original one.
        setIntent(intent)
        initBranch(intent.data)
    }

    override fun onPause() {
        super.onPause()
        // Re-opens the closeClass guard for the next time the activity is resumed.
        hasNavigated = false
    }

    override fun onStart() {
        super.onStart()
        // Branch is started on every onStart with the current intent's data.
        initBranch(intent?.data)
    }

    /**
     * Starts a Branch session for the given link data. The callback saves campaign details and any
     * deep link into prefs and fields. Its finally block always cancels the timeout and calls
     * closeClass, so navigation follows errors and empty results too.
     */
    private fun initBranch(data: Uri?) {
        try {
            Branch.sessionBuilder(this)
                .withCallback { referringParams, error ->
                    // Stores the Branch session data; navigation always follows once the callback is done.
                    try {
                        // Returning here still runs the finally block, so an error or missing
                        // params leads to normal navigation without any campaign data.
                        if (error != null) {
                            L.m("BRANCH_SDK", "Error: ${error.message}")
                            return@withCallback
                        }
                        if (referringParams == null) {
                            L.m("BRANCH_SDK", "No referring params")
                            return@withCallback
                        }
                        L.m("BRANCH_SDK", referringParams.toString())

                        // Only a clicked link marks Branch as handled and stores the raw JSON on
                        // App; other sessions skip straight to the deep-link check.
                        if (referringParams.optBoolean("+clicked_branch_link", false)) {
                            isBranchHandled = true
                            App.clicked_branch_link = true
                            App.branch_json = referringParams

                            // Campaign fields are written only when the link carries "~id", and
                            // isCampaignDetailsStored is reset each time so the new data counts as
                            // not yet sent.
                            if (referringParams.has("~id")) {
                                val linkTitle = referringParams.optString("\$link_title", "")

                                prefs.campaignJson = referringParams.toString()
                                App.isCampaignDetailsStored = false
                                prefs.campaignId = referringParams.optString("~id")
                                prefs.campaignLinkTitle = linkTitle
                                prefs.campaignName = referringParams.optString("~campaign", "")
                                prefs.campaignChannel = referringParams.optString("~channel", "")
                                prefs.campaignFeature = referringParams.optString("~feature", "")
                                prefs.campaignTimeStamp = referringParams.optString("+click_timestamp", "")
                                // Stored as the text "true" or "false".
                                prefs.campaignIsFirstSession = referringParams.optBoolean("+is_first_session", false).toString()
                            }
                        }

                        // Deep link to open after the splash for signed-in users
                        val deepLinkPath: String? = referringParams.optString("\$deeplink_path", null)
                        if (deepLinkPath != null && prefs.hasUserToken) {
                            pendingBranchDeepLink = deepLinkPath
                        }
                    } catch (e: Exception) {
                        L.m("BRANCH_SDK", "Callback error: ${e.message}")
                    } finally {
                        // Whichever comes first, this callback or the timeout, triggers
                        // navigation. closeClass's hasNavigated guard turns the second trigger
                        // into a no-op.
                        branchTimeoutRunnable?.let { branchTimeoutHandler.removeCallbacks(it) }
                        branchTimeoutRunnable = null
                        if (!isFinishing && !isDestroyed) {
                            closeClass()
                        }
                    }
                }
                .withData(data)
                .init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending timeout so it cannot fire closeClass after the activity is destroyed.
        branchTimeoutRunnable?.let { branchTimeoutHandler.removeCallbacks(it) }
        branchTimeoutRunnable = null
    }

    /**
     * Tries each target in a fixed order: resume name entry for a pending signup; otherwise, for
     * signed-in users without a pending OTP, first-time screens, then the Branch deep link, then a
     * VIEW intent from extras, then Home or LiteDashboardActivity; otherwise onboarding or OTP
     * login. Each branch finishes the splash after starting its target.
     */
    private fun navigateFromSplash() {
        val context = this

        val packageManager = context.packageManager

        val isLoggedIn = prefs.hasUserToken
        val shouldResumeNameEntry = PendingSignupRestore.shouldStartAtNameEntry(
            isLoggedIn,
            prefs.pendingSignupMethod
        )
        if (shouldResumeNameEntry) {
            L.m("res", "show SignupActivity (pending name entry)")
            try {
                val intent = Intent(context, SignupActivity::class.java).apply {
                    putExtra(
                        "start_route",
                        SignupRoute.Name.route
                    )
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }
                context.startActivity(intent)
                finish()
            } catch (e: Exception) {
                android.util.Log.e("SplashScreen", "Error starting SignupActivity for pending name entry", e)
                finish()
            }
            return
        }

        // A user who has a token but a pending OTP verification still goes down the onboarding
        // branch below.
        if (isLoggedIn && !prefs.pendingOtpVerification) {
            if (prefs.showFirstTimeScreens) {
                L.m("res", "show FirstTimeQueries")
                try {
                    val intent = Intent(context, FirstTimeQueries::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    context.startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    android.util.Log.e("SplashScreen", "Error starting FirstTimeQueries", e)
                    finish()
                }
                return
            }

            // Deep link captured from the Branch callback
            val deepLinkPath = pendingBranchDeepLink
            // The pending link is cleared before it is opened, so it is used once; the splash
            // finishes whatever canOpenUrl does.
            if (deepLinkPath != null) {
                pendingBranchDeepLink = null
                L.m("res", "show Branch deep link: $deepLinkPath")
                canOpenUrl(deepLinkPath)
                finish()
                return
            }

            // Handle intent extras for type/content
            val type = intent?.getStringExtra("type")
            val content = intent?.getStringExtra("content")

            // Both extras must be non-empty and the parsed URI must have a scheme and an app that
            // resolves it. If any check fails, or startActivity throws, control falls through to
            // the normal Home start.
            if (!type.isNullOrEmpty() && !content.isNullOrEmpty()) {
                var uri: Uri? = null
                try {
                    uri = Uri.parse(content)
                } catch (e: Exception) {
                    android.util.Log.e("SplashScreen", "Invalid URI: $content", e)
                }

                if (uri != null && !uri.scheme.isNullOrEmpty()) {
                    val viewIntent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                    if (viewIntent.resolveActivity(packageManager) != null) {
                        try {
                            context.startActivity(viewIntent)
                            finish()
                            return
                        } catch (e: Exception) {
                            android.util.Log.e("SplashScreen", "Error starting view intent", e)
                        }
                    } else {
                        android.util.Log.e("SplashScreen", "No app found to handle URI: $uri")
                    }
                }
            }

            L.m("res", "show Home")
            // Only the exact value "Y" opens Home; any other value, including null, opens
            // LiteDashboardActivity.
            if (prefs.isAdvanced == "Y") {
                val homeIntent = Intent(context, Home::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                try {
                    // Starts with a fade transition. An IllegalArgumentException retries without
                    // the options; any other error is only logged, and the splash still finishes
                    // below.
                    val options = android.app.ActivityOptions.makeCustomAnimation(
                        this, android.R.anim.fade_in, android.R.anim.fade_out
                    )
                    context.startActivity(homeIntent, options.toBundle())
                } catch (e: IllegalArgumentException) {
                    android.util.Log.e("SplashScreen", "Animation failed, using normal startActivity()", e)
                    try {
                        context.startActivity(homeIntent)
                    } catch (e2: Exception) {
                        android.util.Log.e("SplashScreen", "Error starting Home activity", e2)
                    }
                } catch (e: Exception) {
                    android.util.Log.e("SplashScreen", "Error starting Home activity", e)
                }
            } else {
                val homeIntent = Intent(context, LiteDashboardActivity::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                try {
                    val options = android.app.ActivityOptions.makeCustomAnimation(
                        this, android.R.anim.fade_in, android.R.anim.fade_out
                    )
                    context.startActivity(homeIntent, options.toBundle())
                } catch (e: IllegalArgumentException) {
                    android.util.Log.e("SplashScreen", "Animation failed, using normal startActivity()", e)
                    try {
                        context.startActivity(homeIntent)
                    } catch (e2: Exception) {
                        android.util.Log.e("SplashScreen", "Error starting Home activity", e2)
                    }
                } catch (e: Exception) {
                    android.util.Log.e("SplashScreen", "Error starting Home activity", e)
                }
            }

            // Prepare the daily quote screen when eligible.
            if (LaunchQuoteGate.isEligible(isLoggedIn, prefs.isAdvanced)) {
                try {
                    LaunchQuoteGate.prepare(this)
                } catch (e: Exception) {
                    android.util.Log.e("SplashScreen", "Error preparing daily quote screen", e)
                }
            }

            // Resume a pending zoom join that did not complete.
            try {
                // Runs for every signed-in user who reaches the dashboard path.
                ZoomRestartGate.resumePendingJoin(this)
            } catch (e: Exception) {
                android.util.Log.e("SplashScreen", "Error resuming pending zoom join", e)
            }

            try {
                finish() // Close Splash Activity safely
            } catch (e: Exception) {
                android.util.Log.e("SplashScreen", "Error finishing activity", e)
            }
        } else {
            // Reached when there is no token or an OTP check is pending; a pending OTP wins and
            // opens SignupOrLoginNewActivity, otherwise OnboardingActivity opens.
            val targetClass = if (prefs.pendingOtpVerification) SignupOrLoginNewActivity::class.java else OnboardingActivity::class.java
            L.m("res", "show ${targetClass.simpleName}")
            try {
                val intent = Intent(context, targetClass).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
                finish()
            } catch (e: Exception) {
                android.util.Log.e("SplashScreen", "Error starting ${targetClass.simpleName}", e)
                finish()
            }
        }
    }

    /**
     * The single entry point for leaving the splash, called from onResume, the timeout and the
     * Branch callback. The guard lets only the first call through until onPause resets it.
     */
    private fun closeClass() {
        L.m("loc", "close class")
        if (hasNavigated || isFinishing || isDestroyed) return
        hasNavigated = true
        lifecycleScope.launch {
            // Give the secret storage a bounded amount of time to warm up before navigating
            withTimeoutOrNull(SECRET_WARM_UP_WAIT_MS) {
                SecretPrefs.awaitWarmUp()
            }
            // The activity may have finished during the wait, so this is checked again after the
            // suspension.
            if (isFinishing || isDestroyed) return@launch
            splashDone = true
            navigateFromSplash()
        }
    }

    /**
     * Calls onNeedsUpdate when the module is absent or the stored version is lower than the
     * current one, then stores the current version straight away, before the install completes.
     * Example: stored 2 with the module present gives 3 > 2, so the install is requested and 3 is
     * saved. Stored 3 with the module present does nothing. Only ClassNotFoundException is caught
     * here; other errors reach the caller's try block.
     */
    fun checkZoomModuleUpdate(
        onNeedsUpdate: () -> Unit
    ) {
        try {
            val newVersion = "3".toInt()
            val storedVersion: Int = prefs.zoomModuleVersion
            val hasModule = (splitInstallManager?.installedModules ?: emptySet()).contains("sattvazoom")
            val needsFreshInstall = !hasModule
            val needsVersionUpgrade = newVersion > storedVersion

            if (needsFreshInstall || needsVersionUpgrade) {
                onNeedsUpdate()
                prefs.zoomModuleVersion = newVersion
            }
        } catch (e: ClassNotFoundException) {
            Log.e("ZoomModule", "Module not installed")
            onNeedsUpdate()
        }
    }

    companion object {
        /**
         * How long onResume waits for Branch before navigating anyway, and the upper limit on
         * closeClass's SecretPrefs wait, both in milliseconds.
         */
        private const val BRANCH_RESOLUTION_TIMEOUT_MS = 1200L
        private const val SECRET_WARM_UP_WAIT_MS = 2500L
    }
}
