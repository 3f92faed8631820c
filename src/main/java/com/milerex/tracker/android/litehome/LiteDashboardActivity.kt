/*
 * Runs the Lite-mode home as one Compose activity that shows either a meditation tab or a profile
 * tab. The profile screen can give way to settings, and both choices survive recreation through
 * the saved-state bundle. Screen callbacks feed private helpers that log analytics events, open
 * other activities or external links, share cards and start timed sessions. A start passes a tap
 * guard, then a process-wide cache of audio verdicts that is warmed whenever a duration settles,
 * then beginSession, which clears any running session and writes the new one into prefs before
 * opening the player. Entering sets the basic-mode flag; openAdvancedHome sets it back.
 */
package com.milerex.tracker.android.litehome

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.activity.DeleteAccountActivity
import com.milerex.tracker.android.analytics.adjust.adjustEvent
import com.milerex.tracker.android.base.LocaleHelper
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.quotes.QuoteFullViewActivity
import com.milerex.tracker.android.dashboard.quotes.model.QuoteFullViewUiModel
import com.milerex.tracker.android.downloads.OfflineActivity
import com.milerex.tracker.android.fcm.MessagesList
import com.milerex.tracker.android.litehome.data.LiteDashboardDuration
import com.milerex.tracker.android.litehome.data.LiteDashboardQuote
import com.milerex.tracker.android.litehome.data.LiteDashboardRepository
import com.milerex.tracker.android.litehome.data.LiteDashboardTrack
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails
import com.milerex.tracker.android.litehome.data.LiteProfileRepository
import com.milerex.tracker.android.litehome.data.LiteProfileShare
import com.milerex.tracker.android.litehome.data.LiteSettingsItem
import com.milerex.tracker.android.litehome.share.buildTreeShareBitmap
import com.milerex.tracker.android.mediaPlayer.LocalBroadcastController
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.mediaPlayer.SessionModeAuthority
import com.milerex.tracker.android.profile_friends.EditMyProfile
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.startupmenus.ChangePassword
import com.milerex.tracker.android.startupmenus.LanguageSetting
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.LocaleManager
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getLinkData
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Home screen of the Lite mode: a meditation tab and a profile tab that can show the settings.
 */
class LiteDashboardActivity : AppCompatActivity() {
    /**
     * Obtained through viewModels, so the same instance outlives rotation; the factory supplies
     * the repository when the instance is first built.
     */
    internal val dashboardViewModel: LiteDashboardViewModel by viewModels {
        LiteDashboardViewModelFactory(LiteDashboardRepository())
    }
    /**
     * Scoped the same way as the dashboard view model. It is loaded on entering the profile tab,
     * after returning from profile editing, on coming back online while that tab shows, and from
     * the profile screen's retry and refresh callbacks.
     */
    internal val profileViewModel: LiteProfileViewModel by viewModels {
        LiteProfileViewModelFactory(LiteProfileRepository())
    }
    /**
     * Drives the offline gate around all content and is told about every return to the foreground
     * in onStart.
     */
    private val connectivityViewModel: LiteConnectivityViewModel by liteConnectivityViewModel()
    /** Set while the audio of a tapped duration is being checked before the session starts. */
    private var isStartingSession by mutableStateOf(false)
    /**
     * The first duration settle comes from the initial layout, not from a user choice,
     * so it is not logged.
     */
    private var isDurationFirstSettle = true

    /** Hand-off time of the most recent Start, used to ignore repeated taps right after it. */
    private var lastStartHandOffAt = 0L

    /** Audio availability verdicts shared by all instances in this process. */
    private val audioVerdicts: LiteAudioVerdicts
        get() = SharedAudioVerdicts

    /**
     * Compose state: assigning it recomposes the content and swaps the branch of the tab switch.
     * Its enum name is written to the saved state and handed back to LiteDashboardEntry on
     * recreation.
     */
    private var selectedTab by mutableStateOf(LiteTab.MEDITATION)
    /**
     * Has effect only while the profile tab is selected, where it swaps the profile screen for the
     * settings screen. Back closes it before changing tabs, and returning from profile editing
     * clears it.
     */
    internal var showSettings by mutableStateOf(false)
    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the activity is started. Whatever result comes back, the profile tab is shown without
     * settings and the profile is reloaded so edits appear.
     */
    private val editProfileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ ->
        showSettings = false
        selectedTab = LiteTab.PROFILE
        profileViewModel.loadProfile()
    }

    /**
     * Wraps the base context with the stored locale, so resources resolve in the chosen language
     * from the start, before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The choice itself lives in LiteDashboardEntry. This only feeds it whether the activity
        // is being recreated, the tab name saved in onSaveInstanceState and the EXTRA_TAB extra of
        // the launching intent.
        selectedTab = LiteDashboardEntry.tabOnEntry(
            isRecreated = savedInstanceState != null,
            savedTabName = savedInstanceState?.getString(STATE_SELECTED_TAB),
            intentTab = intent?.getStringExtra(EXTRA_TAB),
        )
        // A missing saved flag reads as false, so a fresh launch passes false here.
        showSettings = LiteDashboardEntry.showsSettingsOnEntry(
            isRecreated = savedInstanceState != null,
            savedShowSettings = savedInstanceState?.getBoolean(STATE_SHOW_SETTINGS, false) ?: false,
        )
        // Must run before the mode flag is overwritten just below, because the check is given
        // prefs.isAdvanced as it stood before entering Lite mode.
        if (SessionModeAuthority.discardsRunningSessionOnSwitchToBasic(
                serviceRunning = SessionRunningService.isServiceRunning,
                runningSessionId = prefs.sessionId,
                runningSessionIsLite = prefs.sessionIsLiteMode,
                isAdvancedMode = prefs.isAdvanced,
            )
        ) discardAdvancedSessionOnModeSwitch()
        // From here the app counts as in basic mode; openAdvancedHome is where it is set back to
        // "Y".
        prefs.isAdvanced = "N"
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // False asks for light icons in both bars, which suits dark content drawn behind them
        // after enableEdgeToEdge.
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
        setContent {
            // Back unwinds one level at a time: first the settings screen, then the profile tab
            // back to meditation. Only from the meditation tab does finishAffinity close this
            // activity together with those below it in the task.
            BackHandler(enabled = true) {
                if (showSettings) {
                    showSettings = false
                } else if (selectedTab == LiteTab.PROFILE) {
                    selectedTab = LiteTab.MEDITATION
                } else {
                    finishAffinity()
                }
            }
            // Keyed on Unit, so the collector starts once when the content is first composed and
            // keeps running while the composition lives. Each version it receives triggers a
            // language download and, if strings arrive, a restart.
            LaunchedEffect(Unit) {
                dashboardViewModel.languageSyncNeeded.collect { newVersion ->
                    syncLanguageFromDashboard(newVersion)
                }
            }
            LaunchedEffect(Unit) {
                // Each emission leaves Lite mode through openAdvancedHome, the same path the level
                // toggle ends in.
                dashboardViewModel.switchToAdvanced.collect { openAdvancedHome() }
            }
            // The gate wraps all tab content, and its second argument also leads to the advanced
            // home. On reconnection the dashboard is reloaded, and the profile only when its tab
            // is on screen.
            LiteOfflineGate(
                connectivityViewModel,
                { openAdvancedHome() },
                onBackOnline = {
                    dashboardViewModel.loadDashboard()
                    if (selectedTab == LiteTab.PROFILE) {
                        profileViewModel.loadProfile()
                    }
                },
            ) {
                when (selectedTab) {
                    LiteTab.MEDITATION -> {
                        // Collected only while the activity is at least started, so no updates are
                        // applied in the background.
                        val uiState by dashboardViewModel.uiState.collectAsStateWithLifecycle()
                        // Runs each time this branch enters composition, so every switch back to
                        // the meditation tab reloads the dashboard, on top of the reload in
                        // onStart.
                        LaunchedEffect(Unit) {
                            dashboardViewModel.loadDashboard()
                        }
                        val data = uiState.data
                        // Arguments are positional and most handlers share the same function type.
                        // Reordering LiteHomeScreen's parameters would still compile while wiring
                        // taps to the wrong actions, so keep this order in step with its
                        // signature.
                        LiteHomeScreen(
                            data,
                            {
                                cioEvent("notification_bell_clicked")
                                startActivity(Intent(this, MessagesList::class.java))
                            },
                            {
                                cioEvent("level_toggle_clicked")
                                // Stores the advanced theme choice, then leaves Lite mode;
                                // openAdvancedHome sets the mode flag and starts the advanced
                                // home.
                                LiteProfileRepository.setThemeAsync("advanced")
                                finish()
                                openAdvancedHome()
                            },
                            { duration -> startMeditationTimer(duration) },
                            { selectedTab = LiteTab.MEDITATION },
                            { selectedTab = LiteTab.PROFILE },
                            { openQuoteFullView(data?.items?.quote) },
                            { duration ->
                                if (!isDurationFirstSettle) {
                                    // Minutes come from integer division: 600 seconds gives 10, 90
                                    // gives 1, and a duration with no track gives 0.
                                    val seconds = duration?.track?.duration_seconds ?: 0
                                    cioEvent(
                                        "meditation_duration_selected",
                                        extraProperties = mapOf("duration_minutes" to seconds / 60),
                                    )
                                }
                                // Cleared after every settle, so only the first settle after this
                                // activity instance is created goes unlogged. It is not reset on
                                // tab switches, and a recreated activity skips one settle again.
                                isDurationFirstSettle = false
                                // Every settle, the first one included, warms the verdict cache
                                // for the newly chosen track.
                                warmAudioVerdict(duration)
                            },
                            { details -> shareTreeCard(details) },
                            isStartingSession,
                            uiState.isRefreshing,
                        )
                    }
                    LiteTab.PROFILE -> {
                        // Keyed on the tab, which is always PROFILE inside this branch, so in
                        // effect it reloads the profile each time the branch enters composition.
                        LaunchedEffect(selectedTab) {
                            profileViewModel.loadProfile()
                        }
                        val profileState by profileViewModel.uiState.collectAsStateWithLifecycle()
                        if (showSettings) {
                            // Read once when the settings screen first composes; the effect below
                            // keeps it current after that.
                            var notificationsEnabled by remember {
                                mutableStateOf(NotificationManagerCompat.from(this).areNotificationsEnabled())
                            }
                            LaunchedEffect(showSettings) {
                                // The user may change the permission in the system settings and come back.
                                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                    notificationsEnabled = NotificationManagerCompat
                                        .from(this@LiteDashboardActivity)
                                        .areNotificationsEnabled()
                                }
                            }
                            // Positional arguments again, in the order LiteSettingsScreen declares
                            // them. Several share a function type, so a mismatch would compile and
                            // misroute actions.
                            LiteSettingsScreen(
                                profileState.data?.settings,
                                profileState.isRefreshing,
                                notificationsEnabled,
                                { showSettings = false },
                                { profileViewModel.refreshSettingsOnly() },
                                { item, enabled -> profileViewModel.toggleSetting(item, enabled) },
                                { openDeviceNotificationSettings() },
                                { _ ->
                                    cioEvent("level_toggle_clicked")
                                    // Same route as the level toggle on the home screen, except
                                    // that all of this app's notifications are cancelled before
                                    // the switch.
                                    LiteProfileRepository.setThemeAsync("advanced")
                                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                                    openAdvancedHome()
                                },
                                { item, optionId -> profileViewModel.selectSettingsSegment(item, optionId) },
                                { item -> handleSettingsAction(item) },
                                { link ->
                                    cioEvent(
                                        "social_link_clicked",
                                        extraProperties = mapOf("platform" to (link.icon_name ?: link.url ?: "")),
                                    )
                                    // The event names the platform by icon name, else by URL, else
                                    // by an empty string. Nothing opens when the link has no URL.
                                    link.url?.let { openUrl(it) }
                                },
                                { logout() },
                            )
                        } else {
                            // Both the retry and the refresh handler reload the whole profile.
                            LiteProfileScreen(
                                profileState,
                                { profileViewModel.loadProfile() },
                                { profileViewModel.loadProfile() },
                                {
                                    cioEvent("notification_bell_clicked")
                                    startActivity(Intent(this, MessagesList::class.java))
                                },
                                {
                                    cioEvent("settings_icon_clicked")
                                    // Swaps the profile screen for settings in place; the tab
                                    // stays PROFILE.
                                    showSettings = true
                                },
                                { share ->
                                    cioEvent("share_bliss_clicked")
                                    shareProfile(share)
                                },
                                { level, optionId -> profileViewModel.selectLevel(level, optionId) },
                                { selectedTab = LiteTab.MEDITATION },
                                { selectedTab = LiteTab.PROFILE },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored by enum name; LiteDashboardEntry receives it back as savedTabName on recreation.
        outState.putString(STATE_SELECTED_TAB, selectedTab.name)
        outState.putBoolean(STATE_SHOW_SETTINGS, showSettings)
    }

    /**
     * Runs on every return to the foreground, so the dashboard reload and both analytics events
     * repeat each time, not only on first launch.
     */
    override fun onStart() {
        super.onStart()
        connectivityViewModel.onForeground()
        dashboardViewModel.loadDashboard()
        cioEvent("dashboard_viewed", true)
        adjustEvent("home_simple")
    }

    /**
     * Sets the mode flag back to advanced and raises suppressServerThemeSwitchOnce. CLEAR_TOP with
     * SINGLE_TOP reuses a Home instance already in the task and clears what sits above it, instead
     * of stacking a new copy. This activity then finishes in any case.
     */
    internal fun openAdvancedHome() {
        prefs.isAdvanced = "Y"
        prefs.suppressServerThemeSwitchOnce = true
        startActivity(
            Intent(this, Home::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                ),
        )
        finish()
    }

    private fun openDeviceNotificationSettings() {
        // These are the platform's action and extra for an app's own notification settings page,
        // filled with this package name. The settings screen re-reads the permission on resume.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", packageName)
        startActivity(intent)
    }

    private fun handleSettingsAction(item: LiteSettingsItem) {
        // A non-blank URL on the item takes precedence over its action: the URL opens and the
        // action switch is skipped, with only rate_app logging an extra event.
        item.url?.takeIf { !it.isBlank() }?.let {
            if (item.action == "rate_app") {
                cioEvent("rate_app_clicked")
            }
            openUrl(it)
            return
        }
        // Actions not listed here do nothing. manage_subscription also goes through openUrl, so
        // LiteExternalUrl.opens must accept its address like any other.
        when (item.action) {
            "edit_profile" -> {
                cioEvent("edit_profile_clicked")
                // Passes the current photo, meditating-since value and first name from prefs.
                // Launching through editProfileLauncher makes the return reload the profile.
                val intent = Intent(this, EditMyProfile::class.java)
                intent.putExtra("ImageUrl", prefs.profileImage)
                intent.putExtra("MeditatingSence", prefs.meditatingSince)
                intent.putExtra("Name_st", prefs.userFirstName)
                editProfileLauncher.launch(intent)
            }
            "offline_downloads" -> openOfflineDownloads()
            "language" ->
                startActivity(Intent(this, LanguageSetting::class.java))
            "refer_friend" -> {
                cioEvent("refer_friend_clicked")
                getLinkData(this, page = "settings")
            }
            "change_password" ->
                startActivity(Intent(this, ChangePassword::class.java))
            "manage_subscription" ->
                openUrl("https://play.google.com/store/account/subscriptions")
            "delete_account" -> {
                cioEvent("delete_account_requested")
                startActivity(
                    Intent(this, DeleteAccountActivity::class.java),
                )
            }
            "privacy_policy" -> {
                cioEvent("privacy_policy_viewed")
                openUrl("https://www.meditation-app.example/privacy-policy")
            }
            "terms_of_service" -> {
                cioEvent("terms_of_service_viewed")
                openUrl("https://www.meditation-app.example/terms")
            }
            "help" -> {
                cioEvent("help_clicked")
                openUrl("https://www.meditation-app.example/apps")
            }
            "disclaimer" -> {
                cioEvent("disclaimer_viewed")
                openUrl("https://www.meditation-app.example/disclaimer.html")
            }
            "report_problem" -> {
                cioEvent("report_problem_clicked")
                sendFeedbackEmail()
            }
        }
    }

    private fun openOfflineDownloads() {
        // Without both a stored entitlement id and an offering id there is nothing to check, so
        // the downloads screen opens straight away.
        val entitlementId = prefs.offlineEntitlementId
        val offeringId = prefs.offlineOfferingId
        if (entitlementId.isNullOrEmpty() || offeringId.isNullOrEmpty()) {
            startActivity(Intent(this, OfflineActivity::class.java))
            return
        }
        // The result arrives in a callback. With the entitlement, the downloads open; without it,
        // the subscription screen opens with both ids re-read from prefs. An error is only logged,
        // and nothing opens.
        RevenueCatPaywallUtils.getInstance().hasEntitlement(
            entitlementId,
            onSuccess = { hasIt ->
                if (hasIt) {
                    startActivity(Intent(this, OfflineActivity::class.java))
                } else {
                    val intent =
                        Intent(this, RevenueCatSubscriptionActivity::class.java)
                    intent.putExtra("offeringId", prefs.offlineOfferingId)
                    intent.putExtra("entitlementId", prefs.offlineEntitlementId)
                    startActivity(intent)
                }
            },
            onError = { e ->
                Log.e("LiteSettings", "hasEntitlement failed: ${e.message}")
            },
        )
    }

    /** Opens the system share sheet with a plain text message. */
    internal fun launchShareSheet(subject: String, message: String) {
        // The subject doubles as the chooser's title.
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, message)
                },
                subject,
            ),
        )
    }

    private fun shareProfile(share: LiteProfileShare) {
        // A share without title or text is dropped silently.
        val title = share.share_title_text ?: return
        val text = share.share_text ?: return
        val referralUrl = prefs.branchReferalUrl
        // With a stored referral link, every ##INVITE_URL## placeholder is replaced by it, so
        // "Join me at ##INVITE_URL##" becomes that sentence ending in the link.
        if (referralUrl.isNotBlank()) {
            launchShareSheet(title, text.replace("##INVITE_URL##", referralUrl))
            return
        }

        // No stored referral link yet: create one before sharing.
        lifecycleScope.launch {
            shareProfile(title, text)
        }
    }

    /** Shares the tree card as an image, or as text when no image could be built. */
    private fun shareTreeCard(details: LiteDashboardTreeDetails) {
        // The title is trimmed but the description is not; when both are blank, nothing is shared.
        val title = details.shareTitle?.trim().orEmpty()
        val description = details.shareDescription.orEmpty()
        if (title.isBlank() && description.isBlank()) return

        lifecycleScope.launch {
            val bitmap = buildTreeShareBitmap(
                context = this@LiteDashboardActivity,
                title = title,
                description = description,
                iconUrl = details.shareIcon,
                tickUrl = details.shareGreenTickIcon,
                backgroundUrl = details.shareBackgroundImage,
            )
            // Building the image suspends, so by now the activity may be closing or past its saved
            // state. Showing a dialog fragment after state is saved throws, so the share is
            // dropped instead.
            if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return@launch
            if (bitmap != null) {
                // The dialog gets lite_tree as the prefix for the event names it sends.
                CustomShareSheetDialog.newInstance(
                    this@LiteDashboardActivity,
                    shareTitle = title,
                    commonBitmap = bitmap,
                    eventNamePrefix = "lite_tree",
                ).show(supportFragmentManager, "CustomShareSheet")
            } else {
                shareTreeCardAsText(title, description)
            }
        }
    }

    /** Shares the tree card as plain text; a failing chooser is ignored. */
    private fun shareTreeCardAsText(title: String, description: String) {
        runCatching {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        // Each extra is added only when non-blank, and a blank title leaves the
                        // chooser without a title.
                        if (title.isNotBlank()) {
                            putExtra(Intent.EXTRA_SUBJECT, title)
                        }
                        if (description.isNotBlank()) {
                            putExtra(Intent.EXTRA_TEXT, description)
                        }
                    },
                    title.ifBlank { null },
                ),
            )
        }
    }

    /**
     * Starts a timed session for the chosen duration once its audio is not known to be
     * unavailable.
     */
    private fun startMeditationTimer(duration: LiteDashboardDuration?) {
        val track = duration?.track
        val url = track?.audio_url?.trim().orEmpty()
        val seconds = track?.duration_seconds ?: 0
        // A track with no audio URL or a non-positive length cannot be timed, so the tap is
        // ignored without a message.
        if (url.isEmpty() || seconds <= 0) {
            return
        }

        val timeNow = SystemClock.elapsedRealtime()
        // LiteStartTapGuard decides from whether an audio check is in progress and from the
        // current time against the last hand-off. Both times come from elapsedRealtime, which does
        // not jump when the wall clock is changed.
        if (!LiteStartTapGuard.acceptsStart(isStartingSession, timeNow, lastStartHandOffAt)) return

        // Verdicts have three values: true means the audio is unavailable, false means it is
        // available and null means nothing is known. A known verdict decides at once with no
        // check; an available one still meets the network test in beginSession.
        val cached = audioVerdicts.known(url)
        if (cached != null) {
            if (cached) {
                toast(
                    RemoteStringHelper.getString(
                        this,
                        "str_meditation_unavailable",
                        R.string.str_meditation_unavailable,
                    ),
                )
            } else {
                beginSession(track, url, seconds)
            }
            return
        }

        // Compose state passed to the home screen, set for the length of the check.
        isStartingSession = true
        lifecycleScope.launch {
            // Offline, no check runs and the verdict stays null, which counts as not unavailable.
            // The flow then reaches beginSession, whose own network test shows the try-again
            // message. Online, a true verdict shows the unavailable message.
            val verdict = if (isNetworkAvailable()) audioVerdict(url) else null
            audioVerdicts.remember(url, verdict)
            val unavailable = verdict == true
            // Cleared before the lifecycle test, so the flag does not stay set when the activity
            // is closing.
            isStartingSession = false
            if (isFinishing || isDestroyed) return@launch
            if (unavailable) {
                toast(
                    RemoteStringHelper.getString(
                        this@LiteDashboardActivity,
                        "str_meditation_unavailable",
                        R.string.str_meditation_unavailable,
                    ),
                )
                return@launch
            }
            beginSession(track, url, seconds)
        }
    }

    private fun beginSession(track: LiteDashboardTrack?, audioUrl: String, durationSeconds: Int) {
        // For example, 600 seconds gives 10 minutes for the event. The event is sent before the
        // network test, so a start that fails offline is still logged.
        val durationMinutes = durationSeconds / 60
        cioEvent("meditation_started", extraProperties = mapOf("duration_minutes" to durationMinutes))
        if (!isNetworkAvailable()) {
            toast(RemoteStringHelper.getString(this, "str_pls_try_again", R.string.str_pls_try_again))
            return
        }

        // Recorded before the player opens, so LiteStartTapGuard can reject taps that follow right
        // after this hand-off.
        lastStartHandOffAt = SystemClock.elapsedRealtime()
        // Placed before the writes below, so whatever resetSessionValues clears is cleared before
        // the new session's fields are set, not after.
        discardAnyRunningSession()
        prefs.sessionType = "TimerPlaySession"
        prefs.songUrl = audioUrl
        prefs.songId = track?.id?.toString().orEmpty()
        prefs.songName = track?.name?.trim().orEmpty()
        prefs.songDurationInSecondsSetManually = durationSeconds
        prefs.sessionStartTime = getDeviceTimeStamp()
        // The extras mark a timer start with an empty lyrics URL and ask for the session to be
        // created on entry.
        startActivity(
            Intent(this, MediaPlayerSessionInProgressActivity::class.java)
                .putExtra("LyricsUrl", "")
                .putExtra("from_class", "SET_TIMER")
                .putExtra("create_session_on_entry", true),
        )
    }

    /**
     * Checks on the IO dispatcher whether the track's audio is unavailable: true when it is,
     * null when that could not be decided.
     */
    private suspend fun audioVerdict(url: String): Boolean? = withContext(Dispatchers.IO) {
        audioVerdictCheck(url)
    }

    /** Fills the verdict cache in the background when a duration settles, so a later tap can decide at once. */
    private fun warmAudioVerdict(duration: LiteDashboardDuration?) {
        val url = duration?.track?.audio_url?.trim().orEmpty()
        // Skips the warm-up when there is no URL, no network, or when beginCheck refuses the URL.
        // Only an admitted check is paired with the endCheck below.
        if (url.isEmpty() || !isNetworkAvailable() || !audioVerdicts.beginCheck(url)) return
        lifecycleScope.launch {
            try {
                audioVerdicts.remember(url, audioVerdict(url))
            } catch (e: Exception) {
                // A failed check leaves the verdict unknown.
            } finally {
                // In finally, so the URL is released even when the check throws or the coroutine
                // is cancelled.
                audioVerdicts.endCheck(url)
            }
        }
    }

    private fun sendFeedbackEmail() {
        try {
            // The recipient comes from the remote string table with a bundled fallback. The
            // subject joins the feedback label, the app name and a fixed version suffix, and the
            // body is empty. Any exception is printed and swallowed.
            val i = Intent(Intent.ACTION_SEND)
            val data = "mailto:"
            i.data = Uri.parse(data)
            i.type = "message/rfc822"
            val to = arrayOf(
                RemoteStringHelper.getString(this, "str_support_domain", R.string.str_support_domain),
            )
            i.putExtra(Intent.EXTRA_EMAIL, to)
            val subject = RemoteStringHelper.getString(this, "str_Feedback", R.string.str_Feedback) + " " +
                RemoteStringHelper.getString(this, "app_name", R.string.app_name) + " V9.9.6"
            i.putExtra(Intent.EXTRA_SUBJECT, subject)
            val message = ""
            i.putExtra(Intent.EXTRA_TEXT, message)
            startActivity(Intent.createChooser(i, "Send mail..."))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logout() {
        // The click is logged first. Offline, nothing more happens and the user stays logged in.
        cioEvent("logout_clicked")
        if (!isNetworkAvailable()) return
        lifecycleScope.launch {
            // The token is fetched off the main thread; a missing API client ends the logout
            // silently.
            val token = withContext(Dispatchers.IO) { fetchLogoutToken() }
            val api = GetRetrofit.api()
                ?: return@launch
            val call = api.LogoutAPI(
                token,
                prefs.urbanPushToken,
            )
            // enqueue runs the call asynchronously, and on Android Retrofit delivers the callback
            // on the main thread, so starting an activity from it is allowed.
            call?.enqueue(
                object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>,
                    ) {
                        // The ids are cleared only on a successful response. On failure, the error
                        // is only printed and the user stays logged in. A reply that comes after the
                        // screen closed still clears them; only the restart is skipped.
                        if (response.isSuccessful) {
                            prefs.setLoginId("")
                            prefs.setUserId("")
                            if (isFinishing) return
                            // NEW_TASK with CLEAR_TASK drops every activity in the task, so the
                            // splash screen starts fresh.
                            startActivity(
                                Intent(this@LiteDashboardActivity, SplashScreen::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                            )
                            finish()
                        }
                    }

                    override fun onFailure(
                        call: Call<Models.CommonModel>,
                        t: Throwable,
                    ) {
                        t.printStackTrace()
                    }
                },
            )
        }
    }

    /** Parses the language response and stores its strings; false when it carries no items. */
    internal fun publishLanguageStrings(responseBody: String): Boolean {
        // Parsing throws on malformed JSON, and syncLanguageFromDashboard catches it. A body of
        // the form {"response":{"Items":{...}}} stores the Items object and returns true. A body
        // without response, or without Items, returns false and stores nothing.
        val response = JSONObject(responseBody)
            .optJSONObject("response")
            ?: return false
        val items = response.optJSONObject("Items")
            ?: return false
        RemoteStringHelper.setFromApi(applicationContext, items)
        return true
    }

    private fun restartForNewLanguage() {
        // Checked because this is reached after suspending work, when the activity may already be
        // closing.
        if (isFinishing || isDestroyed) return
        val intent = Intent(this, SplashScreen::class.java)
        // Clearing the task restarts the app from the splash screen, so every screen is rebuilt
        // with the new strings.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
        )
        startActivity(intent)
        finish()
    }

    /** Downloads the strings of the chosen language and restarts the app once they are stored. */
    internal fun syncLanguageFromDashboard(versionCode: String) {
        lifecycleScope.launch {
            try {
                // Uses the stored language, falling back to "en" when none is stored, and is
                // handed to the request.
                val localizedContext = LocaleHelper.setLocale(
                    this@LiteDashboardActivity,
                    prefs.sattvaLanguage ?: "en",
                )
                val data = HashMap<String, String>()
                val userId = withContext(Dispatchers.IO) {
                    fetchLanguageToken()
                }
                data["UserId"] = userId
                data["language"] = prefs.sattvaLanguage
                data["Platform"] = "android"
                // Both network steps run on IO. An empty or null body ends the sync without
                // storing the version.
                val body = withContext(Dispatchers.IO) {
                    fetchLanguageResponse(data, localizedContext)
                }
                if (body.isNullOrEmpty()) return@launch
                // Parsing runs on Default, off the main thread.
                val published = withContext(Dispatchers.Default) { publishLanguageStrings(body) }
                // The version is stored whenever a non-empty body came back, even one with no
                // Items; only a published set restarts the app.
                prefs.languageVersionCode = versionCode
                if (published) {
                    restartForNewLanguage()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on every exit path, including the early return and exceptions, so the
                // dashboard is reloaded whatever the outcome.
                dashboardViewModel.loadDashboard()
            }
        }
    }

    /** Opens the quote in the full-screen quote view. */
    private fun openQuoteFullView(detail: LiteDashboardQuote?) {
        val button = detail?.full_view_button
        // No quote, or a full-view button explicitly marked inactive, means nothing opens; a
        // missing button counts as active.
        if (detail == null || button?.is_active == false) return
        // A blank or missing share text falls back to the localized share string. Sharing stays
        // enabled unless the share button says is_active false.
        val view = QuoteFullViewUiModel(
            quoteText = detail.quote_text.orEmpty().trim(),
            authorText = detail.authorName,
            imageUrl = detail.img_url.orEmpty().trim(),
            shareImageUrl = detail.share_img_url.orEmpty().trim(),
            instagramShareImageUrl = detail.instagram_share_img_url.orEmpty().trim(),
            shareLabel = detail.share_button?.text?.ifBlank { null }
                ?: RemoteStringHelper.getString(this, "str_share", R.string.str_share),
            isShareEnabled = detail.share_button?.is_active != false,
        )
        // Opens only when the model is not empty by QuoteFullViewUiModel's own rule. SINGLE_TOP
        // avoids a second copy when it is already on top.
        if (!view.isEmpty) {
            startActivity(QuoteFullViewActivity.intent(this, view).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    private fun openUrl(url: String) {
        // Every external link on this screen passes LiteExternalUrl.opens first; rejected URLs are
        // ignored without a message.
        if (!LiteExternalUrl.opens(url)) {
            return
        }
        try {
            // Parsed after trimming. A failure, such as no app able to handle the link, is printed
            // and swallowed.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
            startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Closes a session left open by the Advanced mode when switching to Lite. */
    private fun discardAdvancedSessionOnModeSwitch() {
        // The server-side close starts only when online. The id is read into the intent here,
        // before the local reset further down.
        if (isNetworkAvailable()) {
            try {
                val svc = Intent(
                    this,
                    LastSessionCloseService::class.java,
                )
                svc.putExtra("LAST_SESSION_ID", prefs.sessionId)
                startService(svc)
            } catch (t: Throwable) {
                Log.e(
                    "LiteDashboard",
                    "discardAdvancedSession: startService failed — session may remain open on server",
                    t,
                )
            }
        }
        // Each step sits in its own try, so one failure does not stop the rest. The local
        // broadcast, the cleared CREATE_SESSION_PARAMS store and the reset run even offline.
        try {
            LocalBroadcastController.sendSessionDiscardNow()
        } catch (t: Throwable) {
            Log.e(
                "LiteDashboard",
                "discardAdvancedSession: sendSessionDiscardNow failed — player/ticker may still be running",
                t,
            )
        }
        try {
            getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE).edit().clear().apply()
        } catch (t: Throwable) {
        }
        try {
            resetSessionValues()
        } catch (t: Throwable) {
            Log.e(
                "LiteDashboard",
                "discardAdvancedSession: resetSessionValues failed — stale session state may linger",
                t,
            )
        }
    }

    /** Stops and clears a session that is still running before a new one starts. */
    private fun discardAnyRunningSession() {
        // Nothing is done unless SessionModeAuthority decides, from the service state and the
        // stored session id, that a discard is needed. Each step below swallows its failure
        // silently, so the new session can still start.
        if (!SessionModeAuthority.mustDiscardRunningSession(
                serviceRunning = SessionRunningService.isServiceRunning,
                runningSessionId = prefs.sessionId,
            )
        ) return
        try {
            LocalBroadcastController.sendSessionMediaCloseNow()
        } catch (t: Throwable) {
        }
        try {
            resetSessionValues()
        } catch (t: Throwable) {
        }
        try {
            getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE).edit().clear().apply()
        } catch (t: Throwable) {}
    }

    companion object {
        /**
         * EXTRA_TAB names the intent extra that onCreate passes to LiteDashboardEntry.
         */
        const val EXTRA_TAB = "lite_tab"
        const val TAB_PROFILE = "profile"
        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreate.
         */
        private const val STATE_SELECTED_TAB = "state_selected_tab"
        private const val STATE_SHOW_SETTINGS = "state_show_settings"

        private const val AUDIO_CHECK_TIMEOUT_MS = 1_500

        /** Kept per process, so rotations and re-entries reuse what was already checked. */
        private val SharedAudioVerdicts = LiteAudioVerdicts()
    }
}
