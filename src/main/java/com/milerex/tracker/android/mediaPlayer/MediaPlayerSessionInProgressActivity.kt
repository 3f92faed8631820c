/*
 * Runs the screen for a session in progress. It draws a Compose SessionScreen from three inputs:
 * the view model's state, local `chrome` and `labels`, and two embedded RecyclerViews for the
 * music list and the timer picker. It binds to SessionRunningService and passes the service's
 * timer, UI-state, play/pause and song callbacks into the view model. User taps arrive through the
 * SessionActions lambdas, and the view model answers with UiEvents that handleEvent turns into
 * toasts, dialogs, the progress HUD or navigation. Local broadcasts from the service and the
 * notification drive pause, end-of-time, duration-limit and audio-unavailable changes. Receivers,
 * the service binding and volume listening are set up in onCreate and released in onDestroy; the
 * network callback lives between onResume and onPause.
 */
package com.milerex.tracker.android.mediaPlayer

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.UnstableApi
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.BuildConfig
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.custom.PickerLayoutManager
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.litehome.network.LiteConnectivityObserver
import com.milerex.tracker.android.mediaPlayer.ui.SessionActions
import com.milerex.tracker.android.mediaPlayer.ui.SessionChrome
import com.milerex.tracker.android.mediaPlayer.ui.SessionLabels
import com.milerex.tracker.android.mediaPlayer.ui.SessionScreen
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.session.BackgroundMusicControllerBottomSheet
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.LiteTimedSessionRules
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.session.lite.LiteEndSessionResponse
import com.milerex.tracker.android.session.lite.LiteOfflineSessionComplete
import com.milerex.tracker.android.session.lite.LiteSessionEndTapGuard
import com.milerex.tracker.android.session.lite.LiteSessionStartGate
import com.milerex.tracker.android.session.lite.SessionConfirmationLiteModeActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.resetSessionValues
import com.r0adkll.slidr.Slidr
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements IUpdateTimerOnUI so the bound service can push timer ticks, UI-state strings and
 * play/pause changes straight into this activity, which forwards them to the view model.
 */
@UnstableApi
class MediaPlayerSessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    /**
     * Built through a factory around a repository over GetRetrofit.api(). The `!!` throws on first
     * access of vm if api() returns null.
     */
    private val vm: SessionInProgressViewModel by viewModels {
        SessionInProgressViewModelFactory(SessionRepository(GetRetrofit.api()!!))
    }
    /**
     * Read from the current intent on every access. A missing extra or a null intent gives false.
     */
    private val createsSessionOnEntry: Boolean
        get() = intent?.getBooleanExtra(EXTRA_CREATE_SESSION, false) == true

    /**
     * Screen state owned by the activity rather than the view model: seek max, volume, song-name
     * fallback, seek spinner, lite flag and start time. It is Compose state, so each `copy`
     * assignment recomposes SessionScreen.
     */
    private var chrome by mutableStateOf(SessionChrome())
    /**
     * Filled once in onCreate from remote strings, each with a local resource fallback.
     */
    private var labels by mutableStateOf(SessionLabels())
    /**
     * The slot list the timer picker adapter was last built from. renderTimerPicker compares
     * against it so the adapter is rebuilt only when the slots really change.
     */
    private var lastSlots: List<String> = emptyList()
    /**
     * The time the picker last scrolled to or reported. A null value forces the next render to
     * scroll to the selected time.
     */
    private var lastSelected: String? = null
    /**
     * True while smoothCenterToPosition is scrolling. The layout manager's scroll-stop callback is
     * ignored then, so a programmatic scroll is not sent back to the view model as a user choice.
     * It is cleared 350 ms after the scroll starts.
     */
    private var suppressNextOnScrollStopCallback = false

    /**
     * The lambdas are positional, so their order must match the parameter order of SessionActions'
     * constructor. Most of them only forward to the view model or to a helper further down.
     */
    private val actions = SessionActions(
        {
            // Opens the background-music bottom sheet with an empty arguments bundle, tagged so
            // the fragment manager can find it.
            val sheet = BackgroundMusicControllerBottomSheet()
            sheet.arguments = Bundle()
            sheet.show(supportFragmentManager, "BackgroundMusicControllerBottomSheet")
        },
        { handleCastButton() },
        {
            // Report the service's real play state only while it runs.
            val servicePlaying = boundService
                ?.takeIf { SessionRunningService.getIsServiceRunning() }
                ?.let { !it.isPaused }
            // servicePlaying is null when no service is bound or the service is not running.
            // Otherwise it is the inverse of the service's isPaused flag.
            vm.onPlayPauseClicked(wifiStreaming, servicePlaying)
        },
        { closeSession() },
        {
            // Stores the current wifi device id before completing, whichever path follows. A null
            // or blank id is not saved.
            val currentDeviceId = wifiStreaming?.getCurrentDeviceId()
            if (!currentDeviceId.isNullOrBlank()) {
                vm.saveConnectedDevice(currentDeviceId)
            }
            // Lite sessions complete locally through completeLiteSession; other sessions hand
            // completion to the view model together with the streaming link.
            if (sessionIsLite) {
                completeLiteSession()
            } else {
                vm.onCompleteClicked(this, wifiStreaming)
            }
        },
        { p -> vm.onSeekChanged(p, true) },
        { showSeekTouchSpinner() },
        { showSeekTouchSpinner() },
        { VolumeManager.setVolume(it) },
        { vm.onLoopToggled(it) },
        { vm.onSetTimerSwitch(it) },
        { vm.onAutoCompleteToggled(it) },
        { showCustomTimeDialog() },
        { onStartSessionClicked() },
    )

    /**
     * Assigned in onCreate before any binding; onDestroy uses it to unbind.
     */
    private lateinit var serviceController: ServiceController
    /**
     * The connection returned by startAndBind. It is kept so onDestroy can unbind exactly this
     * connection.
     */
    private var serviceConnection: ServiceConnection? = null
    /**
     * Null until the service connects, and again after a disconnect or onDestroy. Every use goes
     * through `?.` or a null check.
     */
    private var boundService: SessionRunningService? = null
    /**
     * Created in onCreate and not read again in this class.
     */
    private var broadcast: LocalBroadcastController? = null
    private lateinit var notificationHelper: SessionNotificationHelper
    /**
     * The coroutine that turns auto-complete back on after a set-timer entry. It is cancelled
     * before it is replaced and again in onDestroy.
     */
    var pendingAutoCompleteJob: Job? = null
    /**
     * Set from the Picasso target once the background image loads, and dropped in onDestroy.
     */
    var sessionBackgroundBitmap: Bitmap? = null
    private var musicAdapter: SessionMusicListAdapter? = null
    /**
     * Kept in a field so the music adapter's callback lives as long as the activity; cleared in
     * onDestroy.
     */
    private var musicItemCallback: ICallBack? = null
    var musicRecyclerView: RecyclerView? = null
    /**
     * Non-null only while registered, from onResume until onPause. registerNetworkCallback uses it
     * as its "already registered" check.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Set only by setUpStreaming, and only when the given context implements IWifiStreaming. While
     * it is null, every wifi call in this class is skipped through `?.`.
     */
    private var wifiStreaming: IWifiStreaming? = null
    /**
     * Held in a field because Picasso keeps Targets only weakly; without this reference the target
     * could be collected before the bitmap arrives.
     */
    private var blurTarget: com.squareup.picasso.Target? = null

    /**
     * Created lazily on first use. The cast controller in turn is built on this router the first
     * time a cast path needs it.
     */
    private val mediaRouter by lazy { MediaRouter.getInstance(this) }
    private val castController by lazy { CastController(this, mediaRouter) }

    /**
     * Decides whether this screen stays open in basic mode. It passes the entry flag, the lite and
     * advanced prefs, the session id and the service-running flag to SessionModeAuthority.
     */
    override fun isReachableInBasicMode(): Boolean =
        SessionModeAuthority.basicModeKeepsSessionPlayerOpen(
            createsSessionOnEntry,
            getPrefs().sessionIsLiteMode,
            getPrefs().isAdvanced,
            getPrefs().sessionId,
            SessionRunningService.getIsServiceRunning(),
        )
    /**
     * Makes starting the service session a one-shot per activity instance. It is set before
     * startSession is called and never reset, so a service reconnect does not start a second
     * session.
     */
    private var serviceSessionStarted = false
    /**
     * Set when a discard begins. completeLiteSession passes it to its guard, so a lite complete is
     * refused during a discard.
     */
    private var isDiscardingSession = false

    /**
     * Derived from prefs on every read, so it follows any change to sessionIsLiteMode or
     * isAdvanced, including the one made at the top of onCreate.
     */
    private val sessionIsLite: Boolean
        get() = SessionModeAuthority.isLiteSession(getPrefs().sessionIsLiteMode, getPrefs().isAdvanced)

    /**
     * The same mode expressed as the isAdvanced-style pref value that LiteSessionPlayerRules
     * expects.
     */
    private val sessionModeAsPref: String
        get() = SessionModeAuthority.sessionAsIsAdvancedPref(getPrefs().sessionIsLiteMode, getPrefs().isAdvanced)


    /**
     * The steps are ordered: the mode pref is fixed first, window and swipe setup run before
     * super.onCreate, the UI and view model are wired next, then receivers, then the service
     * binding.
     */
    @SuppressLint("MissingPermission", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills in the lite-mode flag from isAdvanced when it still needs capturing. This happens
        // before anything reads sessionIsLite or sessionModeAsPref.
        if (SessionModeAuthority.needsCapture(getPrefs().sessionIsLiteMode)) {
            getPrefs().sessionIsLiteMode = SessionModeAuthority.sessionModeFlag(getPrefs().isAdvanced)
        }
        // Fullscreen and a transparent window background are set before super.onCreate and before
        // Slidr is attached.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (LiteSessionPlayerRules.attachSwipeToDismiss(sessionModeAsPref)) {
            // A null config from pullDownTopClose means no swipe-to-dismiss. A failing
            // Slidr.attach is swallowed and leaves the screen without the swipe.
            pullDownTopClose()?.let { config ->
                runCatching { Slidr.attach(this, config) }
            }
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Each label is looked up by remote key and falls back to the bundled string resource.
        labels = SessionLabels(
            play = RemoteStringHelper.getString(this, "str_play", R.string.str_play),
            pause = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause),
            audioUnavailable = RemoteStringHelper.getString(
                this,
                "str_session_audio_unavailable",
                R.string.str_session_audio_unavailable
            ),
            discard = RemoteStringHelper.getString(this, "discard", R.string.discard),
            complete = RemoteStringHelper.getString(this, "str_complete", R.string.str_complete),
            timeElapsed = RemoteStringHelper.getString(this, "time_elapsed", R.string.time_elapsed),
            loop = RemoteStringHelper.getString(this, "str_loop", R.string.str_loop),
            setTimer = RemoteStringHelper.getString(this, "set_timer", R.string.set_timer),
            autoComplete = RemoteStringHelper.getString(this, "auto_complete", R.string.auto_complete),
            addCustomTime = RemoteStringHelper.getString(this, "add_custom_count", R.string.add_custom_count),
            start = RemoteStringHelper.getString(this, "str_start", R.string.str_start),
        )

        // A completion left over from an earlier instance is cleared so the controls unlock.
        if (LiteSessionEndTapGuard.clearsStaleCompletion(sessionIsLite, vm.state.value.completing)) {
            vm.setCompleting(false)
            // Puts back the timer and seek values that a lite completion had reset.
            vm.restoreTimerAndSeekAfterLiteFailure()
        }

        setContent {
            // Collected with lifecycle awareness, so the screen stops collecting while the
            // activity is below the started state.
            val state = vm.state.collectAsStateWithLifecycle()
            SessionScreen(
                state.value,
                chrome,
                labels,
                actions,
                {
                    // The factory stores the new RecyclerView in musicRecyclerView, so an adapter
                    // built later by setupMusicListCallbacks can attach to it. The update lambda
                    // re-attaches on every recomposition, which attachMusicAdapter skips when the
                    // adapter is already in place.
                    AndroidView(
                        factory = { context -> RecyclerView(context).also { musicRecyclerView = it } },
                        update = { attachMusicAdapter(it) },
                    )
                },
                {
                    // The factory only creates a padded recycler. renderTimerPicker does the real
                    // setup on the first update and reacts to slot and selection changes after
                    // that.
                    AndroidView(
                        factory = { context -> createTimerPickerRecycler(context) },
                        update = { renderTimerPicker(state.value, it) },
                    )
                },
            )
        }


        broadcast = LocalBroadcastController(this)
        notificationHelper = SessionNotificationHelper(this)

        // A launch with intent data counts as a deep link. A missing journeyid becomes an empty
        // string.
        val fromDeepLink = intent?.data != null
        val journeyId = intent.getStringExtra("journeyid") ?: ""
        val fromClass = intent.getStringExtra("from_class")
        // Remembers the caller for a later reopen, except quick_start_session (any case). A null
        // or empty from_class leaves the stored value unchanged.
        if (!fromClass.isNullOrEmpty() && !fromClass.equals("quick_start_session", ignoreCase = true)) {
            getPrefs().sessionReopenFromClass = fromClass
        }

        // Entry and background rules run before vm.init, so chrome and the set-timer pref are in
        // place when the view model starts.
        applyEntryRules(fromClass)
        applyBackgroundImageRules()
        vm.init(fromDeepLink, journeyId, fromClass)

        // Picks the seek maximum in order: a manually set duration, then the stored song duration,
        // then 300 seconds. For example, manual 0 and stored 900 gives 900; both 0 gives 5 × 60 =
        // 300.
        val totalSecs = when {
            getPrefs().songDurationInSecondsSetManually > 0 ->
                getPrefs().songDurationInSecondsSetManually

            getPrefs().songDurationInSeconds > 0 -> getPrefs().songDurationInSeconds
            else -> 5 * 60
        }
        chrome = chrome.copy(seekMax = totalSecs)


        VolumeManager.init(this)
        // getVolume returns the pair as (max, current), while the change listener below receives
        // (current, max). The destructuring names follow each order.
        VolumeManager.getVolume().let { (m, v) ->
            chrome = chrome.copy(volumeProgress = v, volumeMax = m)
        }
        VolumeManager.setOnVolumeChanged { v, m ->
            chrome = chrome.copy(volumeProgress = v, volumeMax = m)
            // The view model also learns of system volume changes, not just chrome.
            vm.onSystemVolumeChanged(v)
        }

        // Seek-buffering spinner is a local UI concern: clear it as soon as any fresh state lands.
        vm.state.onEach { if (chrome.seekTouchBuffering) chrome = chrome.copy(seekTouchBuffering = false) }
            .launchIn(lifecycleScope)

        // One-off UI events from the view model are handled while lifecycleScope is active.
        vm.events.onEach { handleEvent(it) }.launchIn(lifecycleScope)

        // Start the service session once the lite session is ready.
        vm.liteSessionReady.onEach { ready -> if (ready) startServiceSessionIfReady() }
            .launchIn(lifecycleScope)
        // Each receiver registered here is unregistered in onDestroy. ENABLE_PLAY_MODE has two
        // receivers, enableButton and hideProgressIndicator, and both run on each broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateBackgroundReceiver, IntentFilter("update_background"))
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationSessionCompleted, IntentFilter("MEDIA_CLOSE"))
        LocalBroadcastManager.getInstance(this).registerReceiver(endSession, IntentFilter("end_session"))
        LocalBroadcastManager.getInstance(this).registerReceiver(durationLimitReached, IntentFilter("session_duration_limit"))
        LocalBroadcastManager.getInstance(this).registerReceiver(audioUnavailableReceiver, IntentFilter("session_audio_unavailable"))
        LocalBroadcastManager.getInstance(this).registerReceiver(enableButton, IntentFilter("ENABLE_PLAY_MODE"))
        LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClickedFromNoti, IntentFilter("CALL_STATE_PLAY_MEDIA"))
        LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClickedFromNoti, IntentFilter("CALL_STATE_PAUSE_MEDIA"))
        LocalBroadcastManager.getInstance(this).registerReceiver(hideProgressIndicator, IntentFilter("ENABLE_PLAY_MODE"))

        // startAndBind starts and binds the service and returns the connection. Its two callbacks
        // route connect and disconnect into the setup methods below.
        serviceController = ServiceController(this, journeyId, fromClass)
        serviceConnection = serviceController.startAndBind(
            { svc -> onServiceConnectedSetup(svc) },
            { onServiceDisconnectedSetup() },
        )

        // Tells the view model the screen is up; this runs after the binding has been requested.
        vm.onScreenShown()

        // Stamped once, when the screen is created.
        chrome = chrome.copy(startTimeText = buildStartTimeText())


        // Back is handled in three ways: ignored for lite sessions, sent home with a fade when
        // opened from a push, and otherwise passed on to the default behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A lite session can't be left with back.
                if (sessionIsLite) return
                // finishAffinity after starting Home closes every activity of this task below the
                // new Home screen.
                if (vm.state.value.isOpenedFromPush) {
                    val options =
                        ActivityOptions.makeCustomAnimation(this@MediaPlayerSessionInProgressActivity,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out)
                    startActivity(
                        Intent(this@MediaPlayerSessionInProgressActivity,
                            Home::class.java).putExtra("navigate_to", "show_home"),
                        options.toBundle()
                    )
                    finishAffinity()
                } else {
                    // Disables this callback and dispatches back again so the next handler, by
                    // default finishing the activity, runs. The callback stays disabled
                    // afterwards.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * Runs on each service connection. It stores the service, registers this activity as its UI
     * client, starts the service session if it is ready, pulls the current play and progress state
     * for a running service, and wires the music list.
     */
    private fun onServiceConnectedSetup(svc: SessionRunningService) {
        // Captured before startServiceSessionIfReady can start anything. It separates reopening a
        // session that was already running from a fresh start.
        val alreadyStarted = svc.hasStarted && SessionRunningService.getIsServiceRunning()
        boundService = svc
        svc.registerClient(this)
        if (createsSessionOnEntry) {
            // The session id must exist before the service session starts.
            vm.startLiteSessionIfNeeded()
        }
        // Either this call or the liteSessionReady flow in onCreate starts the service session,
        // whichever sees both the bound service and a ready lite session first.
        startServiceSessionIfReady()
        vm.onServiceConnected()

        if (SessionRunningService.getIsServiceRunning()) {
            vm.onServicePlayPause(!svc.isPaused)
            // Uses the stored song duration as seek max when it is known.
            // syncInitialProgressFromService may then replace it with the service's own total.
            if (getPrefs().songDurationInSeconds > 0) {
                chrome =
                    chrome.copy(seekMax = getPrefs().songDurationInSeconds)
            }
            // Pull the current state instead of waiting for the next tick so
            // the progress bar and timers show the correct position immediately.
            syncInitialProgressFromService(svc)
        }
        applyDefaultAutoCompleteIfNeeded()
        // On a fresh SET_TIMER entry, auto-complete is switched off and then, if the pref was on,
        // switched back on in a coroutine. The pref is read before the toggle, so the original
        // setting is what decides.
        if (intent.getStringExtra("from_class").equals("SET_TIMER", ignoreCase = true) && !alreadyStarted) {
            val autoCompleteEnabled = getPrefs().autoCompleteEnabled
            vm.onAutoCompleteToggled(false)
            if (autoCompleteEnabled) {
                pendingAutoCompleteJob?.cancel()
                // Restores the auto-complete that was switched off for the set-timer start.
                pendingAutoCompleteJob = lifecycleScope.launch {
                    vm.onAutoCompleteToggled(true)
                }
            }
        }
        // Wired on every connection, with the newly bound service captured in the item callback.
        setupMusicListCallbacks(svc)
    }

    /**
     * Clears only the reference. serviceSessionStarted stays true, so a later reconnect does not
     * start the session again.
     */
    private fun onServiceDisconnectedSetup() {
        boundService = null
        vm.onServiceDisconnected()
    }

    /**
     * The gate gets the already-started flag, whether a service is bound, the entry flag and lite
     * readiness. The flag is set before startSession, so a failing start, which is swallowed, is
     * not retried.
     */
    private fun startServiceSessionIfReady() {
        val svc = boundService
        if (LiteSessionStartGate.startsServiceSession(
                serviceSessionStarted,
                svc != null,
                createsSessionOnEntry,
                vm.liteSessionReady.value,
            )
        ) {
            serviceSessionStarted = true
            runCatching { svc?.startSession() }
        }
    }

    /**
     * Registers at most once. A registration failure is swallowed but networkCallback stays set,
     * so unregisterNetworkCallback still runs its cleanup.
     */
    private fun registerNetworkCallback() {

        if (networkCallback != null) return

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return
        connectivityManager = cm

        val callback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                try {
                    // When internet comes back during an offline session whose service has
                    // started, the view model is told the time was reached. This is posted to the
                    // UI thread because network callbacks arrive off the main thread.
                    if (getPrefs().isOfflineSession == "Y" && boundService?.hasStarted == true) {
                        runOnUiThread { vm.onTimeReachedByUser() }
                    }
                } catch (_: Exception) {

                }
            }

        }

        networkCallback = callback
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

        runCatching {
            connectivityManager?.registerNetworkCallback(request, callback)
        }
    }

    /**
     * The field is cleared even when unregistering throws, so the next onResume registers afresh.
     */
    private fun unregisterNetworkCallback() {
        runCatching {
            val cb = networkCallback
            val cm = connectivityManager
            if (cb != null && cm != null) {
                cm.unregisterNetworkCallback(cb)
            }
        }
        networkCallback = null
    }


    /**
     * Restores auto-complete only when the common flag and the enabled flag are both on, looping
     * is not "Y", and the entry is not SET_TIMER, which handles auto-complete itself in
     * onServiceConnectedSetup.
     */
    private fun applyDefaultAutoCompleteIfNeeded() {
        try {
            val fromClass = intent.getStringExtra("from_class")
            if (getPrefs().commonAutoCompleteSession && getPrefs().autoCompleteEnabled &&
                getPrefs().songLoopFlag != "Y" &&
                !fromClass.equals("SET_TIMER", ignoreCase = true)
            ) {
                vm.restoreAutoCompleteIfNeeded()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Apply view-model rules to the few UI-dependent toggles. */
    private fun applyEntryRules(fromClass: String?) {
        // The view model decides the entry rules; this method only writes them to the set-timer
        // pref ("Y"/"N") and to chrome.
        val rules = vm.buildEntryUiRules(fromClass)
        getPrefs().isSettimerSession = if (rules.isSetTimerSession) "Y" else "N"
        chrome = chrome.copy(
            songNameFallback = getPrefs().songName ?: "",
            showMusicIcon = rules.showMusicIcon,
            showMusicRecycler = rules.showMusicRecycler,
            showAutoCompleteDivider = !rules.hideViewAutoComplete,

            )
    }

    /**
     * Marks chrome as lite or not, then loads sessionBg as the background. The first branch runs
     * whenever no shared background image is set; the second runs only when sessionBg is
     * non-empty.
     */
    private fun applyBackgroundImageRules() {
        try {
            chrome = chrome.copy(isLiteMode = sessionIsLite)

            val songBgUrl = intent.getStringExtra("song_bg_url") ?: ""
            val hasIntentBgUrl = songBgUrl.isNotBlank()

            if (getPrefs().backgroundImage.isEmpty()) {
                // No shared background image — always use the local session bg.
                setImageToAll(getPrefs().sessionBg)

            } else if (getPrefs().sessionBg.isNotEmpty()) {
                setImageToAll(getPrefs().sessionBg)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps each UiEvent to its Android side. UpdateBackgroundNow is accepted and does nothing
     * here.
     */
    private fun handleEvent(e: UiEvent) {
        when (e) {
            is UiEvent.Toast -> Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            is UiEvent.ShowAlert -> AlertDialog.Builder(this)
                .setTitle(e.title)
                .setMessage(e.message)
                .setPositiveButton(RemoteStringHelper.getString(this, "dialog_ok", R.string.dialog_ok), null)
                .show()

            // Both HUD calls are wrapped in runCatching, so a HUD failure cannot break event
            // handling.
            UiEvent.ShowLoading -> runCatching { ProgressHUD.show(this) }
            UiEvent.HideLoading -> runCatching { ProgressHUD.hide() }
            UiEvent.ShowTimeEndNotification -> notificationHelper.showTimeEndNotification()
            UiEvent.ShowSessionCompletedNotification -> notificationHelper.showSessionCompletedNotification()
            // Goes to Home's home tab with a fade and closes every activity of this task below it.
            UiEvent.NavigateHome -> {
                val options =
                    ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
                startActivity(
                    Intent(this, Home::class.java).putExtra("navigate_to", "show_home"),
                    options.toBundle()
                )
                finishAffinity()
            }

            is UiEvent.NavigateConfirmation -> {
                // Passes the view model's response data to the confirmation screen as
                // individual_session, then closes this screen.
                startActivity(
                    Intent(this, SessionConfirmationActivity::class.java)
                        .putExtra("from_class", "individual_session")
                        .putExtra("response", e.responseData)
                )
                finish()
            }

            UiEvent.NavigateNotes -> {
                startActivity(
                    Intent(this, NotesSubmitActivity::class.java)
                        .putExtra("response", "")
                        .putExtra("from_class", "individual_session")
                )
                finish()
            }

            UiEvent.Finish -> finish()
            UiEvent.OpenCastChooser -> showDeviceChooser()
            is UiEvent.UpdateBackgroundNow -> Unit
        }
    }

    /**
     * When no wifi link exists or it is not streaming, offers to connect. When it is streaming and
     * not ended, offers to switch back to the phone speaker. When isEnded is true or unknown,
     * nothing happens.
     */
    private fun handleCastButton() {
        try {
            if ((wifiStreaming?.isWifiStreaming()) != true) {
                // Disconnected -> show connect prompt
                AlertDialog.Builder(this)
                    .setTitle(RemoteStringHelper.getString(this, "connect_to_speaker", R.string.connect_to_speaker))
                    .setMessage(RemoteStringHelper.getString(this, "connect_wifi_speaker_message",
                        R.string.connect_wifi_speaker_message))
                    .setPositiveButton(RemoteStringHelper.getString(this, "yes", R.string.yes)) { d, _ ->
                        try {

                            // The streaming callback is added before the chooser opens.
                            wifiStreaming?.wifiAddCallback()
                            showDeviceChooser()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        d.dismiss()
                    }
                    .setNegativeButton(RemoteStringHelper.getString(this, "no", R.string.no)) { d, _ -> d.dismiss() }
                    .show()
            } else {
                // Connected -> offer switch to speaker
                if (wifiStreaming?.isEnded() == false) {
                    switchToSpeakerDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs both a streaming link and a route selector, and returns silently without either. It
     * first tries to reconnect the last remembered device, then opens the chooser.
     */
    private fun showDeviceChooser() {
        val ws = wifiStreaming ?: return
        val selector = ws.wifiBindRouteSelector() ?: return
        castController.autoConnectLastRoute(getPrefs().lastDeviceId)
        castController.openChooser(supportFragmentManager, selector)
    }

    /**
     * OK clears the remembered device id and its connected flag, then ends wifi streaming. With
     * lastDeviceId blank, updateTimer stops trying to reconnect.
     */
    private fun switchToSpeakerDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.switch_to_speaker)
        val txtDescription: TextView = dialog.findViewById(R.id.txt_description)
        txtDescription.text = RemoteStringHelper.getString(this, "str_switch_phone_speaker",
            R.string.str_switch_phone_speaker)
        val cancel: View = dialog.findViewById(R.id.cancel)
        cancel.setOnClickListener { dialog.dismiss() }
        val tvOK: TextView = dialog.findViewById(R.id.txt_ok)
        tvOK.text = RemoteStringHelper.getString(this, "dialog_ok", R.string.dialog_ok)
        tvOK.setOnClickListener {
            getPrefs().lastDeviceId = ""
            getPrefs().setLAST_DEVICE_CONNECTED(false)
            wifiStreaming?.wifiEnd()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The selected picker value is read as minutes; blank or non-numeric text gives 5. For
     * example, "15" stores 900 seconds as the manual duration before the view model applies it.
     */
    private fun onStartSessionClicked() {
        try {

            val durationMin = vm.state.value.selectedTime.trim().toIntOrNull() ?: 5
            val durationSec = durationMin * 60


            getPrefs().songDurationInSecondsSetManually = durationSec

            boundService?.getCustomDuration()
            vm.onApplySelectedTimeClicked()
            // Either the common flag or the enabled flag is enough to broadcast auto-complete on
            // and sync it; with neither, auto-complete off is broadcast.
            if (getPrefs().commonAutoCompleteSession || getPrefs().autoCompleteEnabled) {
                LocalBroadcastController.sendAutoCompleteOn()
                vm.syncAutoCompleteResponseIfNeeded()
            } else {
                LocalBroadcastController.sendAutoCompleteOff()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set when a lite completion begins, and cleared only when it fails, so the guard refuses
     * further taps while the end request is out.
     */
    private var isEndingLiteSession = false

    /**
     * Order matters: the guard runs first, then controls are locked, playback is paused, wifi is
     * ended, timer and seek are reset and the end time is stamped. Only after that does the
     * local-or-server decision happen.
     */
    private fun completeLiteSession() {
        // The guard refuses a second, early or id-less complete.
        val sessionIdInHand = getPrefs().sessionId.isNotEmpty()
        if (!LiteSessionEndTapGuard.acceptsComplete(isEndingLiteSession, isDiscardingSession, sessionIdInHand)) {
            if (LiteSessionEndTapGuard.announcesRefusal(isEndingLiteSession, isDiscardingSession, sessionIdInHand)) {
                Toast.makeText(this, getString(R.string.session_completion_failed), Toast.LENGTH_SHORT)
                    .show()
            }
            return
        }
        isEndingLiteSession = true
        vm.setCompleting(true)
        if (vm.state.value.isPlaying) {
            // Passes true as the service play state so the view model treats this call as a pause.
            vm.onPlayPauseClicked(wifiStreaming, true)
        }
        runCatching { wifiStreaming?.wifiEnd() }

        vm.resetTimerAndSeekForLiteComplete()
        // This timestamp is the EndTime sent in buildLiteEndSessionParams.
        getPrefs().sessionEndTime = getDeviceTimeStamp()

        // Completes locally straight away when the network state and the offline-session flag call
        // for it, with no request made.
        if (LiteOfflineSessionComplete.completesLocally(
                isNetworkAvailable(this),
                getPrefs().isOfflineSession,
            )
        ) {
            finishLiteSessionOffline()
            return
        }

        lifecycleScope.launch {
            // Only a successful HTTP answer yields a body; anything else is null.
            val serverAnswer: LiteEndSessionResponse? = runCatching {
                CoroutineApi.invoke().endLiteSession(buildLiteEndSessionParams())
            }.getOrNull()?.takeIf { it.isSuccessful }?.body()

            // Only a success value of "Y", in any case, counts. A null answer or a missing
            // response fails this check, since Kotlin's String?.equals treats null as unequal.
            if (serverAnswer?.response?.success.equals("Y", ignoreCase = true)) {
                LocalBroadcastController.sendSessionMediaClose()

                val json = Gson().toJson(serverAnswer)
                startActivity(
                    SessionConfirmationLiteModeActivity.createIntent(this@MediaPlayerSessionInProgressActivity, json)
                )
                finish()
            } else if (endedWithoutReachingServer(serverAnswer != null)) {
                finishLiteSessionOffline()
            } else {
                // Undoes the completion lock and the timer reset so the user can try again.
                isEndingLiteSession = false
                vm.setCompleting(false)
                vm.restoreTimerAndSeekAfterLiteFailure()
                Toast.makeText(this@MediaPlayerSessionInProgressActivity,
                    getString(R.string.session_completion_failed), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Decides whether a failed end request is completed locally, checking validated internet off the main thread. */
    private suspend fun endedWithoutReachingServer(serverAnswered: Boolean): Boolean {
        // A failing connectivity check counts as online.
        val validatedInternet = withContext(Dispatchers.IO) {
            runCatching { LiteConnectivityObserver(applicationContext).isOnline() }.getOrDefault(true)
        }
        return LiteOfflineSessionComplete.completesLocallyAfterFailedRequest(
            isNetworkAvailable(this),
            validatedInternet,
            serverAnswered,
            getPrefs().isOfflineSession,
        )
    }

    /**
     * Closes a lite session without a server answer: stores the seconds played for a later
     * sync and opens the lite confirmation screen.
     */
    private fun finishLiteSessionOffline() {
        // Prefer the service's count; fall back to the stored seconds.
        val seconds = boundService?.let { it.previouslyStoredSessionInSeconds + it.totalSecondsPlayed }
            ?.takeIf { it > 0 } ?: getPrefs().totalSecondsPlayed
        LiteOfflineSessionComplete.store(seconds)
        LocalBroadcastController.sendSessionMediaClose()
        Toast.makeText(this,
            getString(R.string.session_time_tracked_offline_sync), Toast.LENGTH_LONG).show()
        startActivity(SessionConfirmationLiteModeActivity.createIntent(this, ""))
        finish()
    }

    /**
     * The guard lets only one discard run. The view model does the stop work and then runs the
     * lambda, which cleans up and leaves the screen.
     */
    private fun closeSession() {
        // Only one discard may run.
        if (!LiteSessionEndTapGuard.acceptsDiscard(isDiscardingSession)) return
        isDiscardingSession = true
        vm.onDiscardClicked(wifiStreaming) {
            // The server-side close service is started only with network available and a session
            // id present.
            if (isNetworkAvailable(this) && getPrefs().sessionId.isNotEmpty()) {
                val i = Intent(this, LastSessionCloseService::class.java)
                i.putExtra("LAST_SESSION_ID", getPrefs().sessionId)
                i.putExtra("USER_ID", getPrefs().userToken)
                startService(i)
            }

            // Wipes the stored create-session parameters before the wider reset of session values.
            val sharedPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            sharedPref.edit { clear() }
            resetSessionValues()
            // Other screens listening for SESSION_DISSCARD (spelled this way) learn of the
            // discard.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SESSION_DISSCARD"))

            val options =
                ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            // An isAdvanced value of "N", in any case, returns to the lite dashboard; any other
            // value returns to Home.
            val destinationActivity =
                if (getPrefs().isAdvanced.equals("N", ignoreCase = true)) LiteDashboardActivity::class.java else Home::class.java
            startActivity(Intent(this, destinationActivity), options.toBundle())
            finishAffinity()
        }
    }

    /** Snapshot current running-service timer state into the UI so a
     *  recreated activity doesn't flash zeros.  Called on re-entry
     *  into a running session.
     */
    private fun syncInitialProgressFromService(svc: SessionRunningService) {
        // Errors are logged rather than thrown, so a failing service accessor leaves the last
        // shown values in place.
        try {
            // Update total duration if the service knows full length.
            val serviceTotal = svc.totalSecondsToPlay
            if (serviceTotal > 0) {
                chrome = chrome.copy(seekMax = serviceTotal)
            }

            // Pull current state without waiting for the next tick.
            if (svc.hasStarted) {
                // The snapshot goes through updateTimer, so it is formatted and passed to the view
                // model exactly like a live tick.
                val snap = svc.currentTimerSnapshot()
                updateTimer(
                    snap.counter,
                    snap.elapsedTime,
                    snap.currentDuration,
                    snap.currentSongRemainingTime,
                )
                DebugLog.log("syncInitialProgress", "Synced from service snapshot: $snap (duration=$serviceTotal)")
            }
        } catch (e: Exception) {
            DebugLog.log("syncInitialProgress", "Error syncing initial progress: ${e.message}")
        }
    }

    /**
     * Both service UI callbacks pass their state string to the same view model handler.
     */
    override fun clearSessionScreen(state: String) {
        vm.onServiceUiState(state)
    }

    override fun updateUI(state: String) {
        vm.onServiceUiState(state)
    }

    /**
     * Song details from the service go straight to the view model, keyed by type.
     */
    fun updateSongDetails(type: String, bundle: Bundle) {
        vm.onServiceSongDetails(type, bundle)
    }

    /**
     * The position and remaining time arrive as strings of numbers. Text that does not parse gives
     * empty pretty strings and 0 elapsed seconds rather than an error.
     */
    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String,
    ) {
        val elapsedPretty = currentPosition.toLongOrNull()?.let { calculateElapsedTime(it) } ?: ""
        val remainingPretty =
            currentSongRemainingTime.toLongOrNull()?.let { calculateElapsedTime(it) } ?: ""
        val elapsedSeconds = currentPosition.toIntOrNull() ?: 0

        vm.onServiceTimerUpdate(counter,
            elapsedTime,
            elapsedPretty,
            remainingPretty,
            elapsedSeconds)
        // Reconnect to the last cast route while the chronometer runs.
        if (vm.state.value.isChronometerRunning && getPrefs().lastDeviceId.isNotBlank()) {
            castController.autoConnectLastRoute(getPrefs().lastDeviceId)
        }
    }

    override fun playPause(playPause: Boolean) {
        vm.onServicePlayPause(playPause)
    }

    /**
     * Loads the image at screen size with a center crop. On load the bitmap is stored inside a
     * coroutine on lifecycleScope. An empty url creates the target but loads nothing.
     */
    fun setImageToAll(url: String) {
        blurTarget = object : com.squareup.picasso.Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            }

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                lifecycleScope.launch {
                    sessionBackgroundBitmap = bitmap
                }
            }
        }
        if (url.isNotEmpty()) {
            Picasso.get().load(url)
                .resize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                .centerCrop()
                .into(blurTarget!!)
        }
    }

    /**
     * Only a context that implements IWifiStreaming sets the link; any other context sets it to
     * null.
     */
    fun setUpStreaming(context: Context) {
        wifiStreaming = context as? IWifiStreaming
    }


    /**
     * Releases in order: volume listening, every receiver registered in onCreate (each failure
     * swallowed), the pending auto-complete job, the service client slot, the binding, and the
     * list and picker state.
     */
    override fun onDestroy() {
        super.onDestroy()
        VolumeManager.release(this)
        VolumeManager.setOnVolumeChanged(null)
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(updateBackgroundReceiver) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationSessionCompleted) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(endSession) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(durationLimitReached) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClickedFromNoti) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClickedFromNoti) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(hideProgressIndicator) }
        runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(audioUnavailableReceiver) }
        pendingAutoCompleteJob?.cancel()
        pendingAutoCompleteJob = null
        // Detaches only when the service still points at this instance, so a client registered by
        // a newer instance stays attached.
        boundService?.let { svc -> if (svc.iUpdateTimerOnUI == this) svc.iUpdateTimerOnUI = null }
        boundService = null
        serviceConnection?.let { serviceController.unbind(it) }
        serviceConnection = null
        musicRecyclerView = null
        musicAdapter = null
        musicItemCallback = null
        // Resetting these lets a new recycler from createTimerPickerRecycler set the picker up
        // from scratch.
        timerLayoutManager = null
        timerAdapter = null
        timerPickerInitialized = false
        blurTarget = null
        // The background bitmap is Picasso's, held in its memory cache for the next load of the
        // same picture, so it is let go here, not recycled.
        sessionBackgroundBitmap = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        unregisterNetworkCallback()
    }

    /**
     * Registers the network callback, then, for a running service, decides whether lite controls
     * stay withheld and re-syncs play state and progress.
     */
    override fun onResume() {
        super.onResume()
        registerNetworkCallback()
        boundService?.let { svc ->
            if (SessionRunningService.getIsServiceRunning()) {
                // Gets the lite flag, whether the lite audio has ended, and whether the service
                // has a media player.
                val withholdsPlayerControls = LiteTimedSessionRules.withholdsPlayerControls(
                    sessionIsLite,
                    getPrefs().sessionLiteAudioEnded,
                    svc.mediaPlayer != null,
                )
                vm.setControlsWithdrawn(withholdsPlayerControls)

                // Reflect the service's play state only while the controls are shown.
                if (!withholdsPlayerControls) {
                    vm.onServicePlayPause(!svc.isPaused)
                }

                syncInitialProgressFromService(svc)
            }
        }
    }

    private val updateBackgroundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private val notificationSessionCompleted = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /** End of the session's time: withdraws the controls when the audio's end doesn't complete
     *  the session, otherwise auto-completes or shows the end controls. */
    private val endSession = object : BroadcastReceiver() {
        // When the audio's end does not complete the session, the controls are withdrawn and
        // paused. Otherwise an enabled auto-complete completes through the view model; without it,
        // the end time is stamped and the user is shown the end.
        override fun onReceive(context: Context, intent: Intent) {
            if (!LiteSessionPlayerRules.completesSessionWhenAudioEnds(sessionModeAsPref)) {
                vm.setControlsWithdrawn(true)
                vm.onServicePlayPause(false)
                return
            }
            if (getPrefs().autoCompleteEnabled) {
                vm.onAutoCompleteSessionEnd(this@MediaPlayerSessionInProgressActivity,
                    wifiStreaming)
            } else {
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                vm.onTimeReachedByUser()
            }
        }
    }

    /** Marks the session audio as unavailable on screen. */
    private val audioUnavailableReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action != "session_audio_unavailable") return
            chrome = chrome.copy(audioUnavailable = true)
        }
    }

    /**
     * Ignored for non-lite sessions.
     */
    private val durationLimitReached = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A lite session at its duration limit withdraws the player controls.
            if (sessionIsLite) vm.setControlsWithdrawn(true)
        }
    }

    /** ENABLE_PLAY_MODE: shows the player as paused. */
    private val enableButton = object : BroadcastReceiver() {
        // Shares ENABLE_PLAY_MODE with hideProgressIndicator; the two receivers are independent.
        override fun onReceive(context: Context, intent: Intent) {
            vm.onServicePlayPause(false)
        }
    }

    /** Hides the progress indicator on ENABLE_PLAY_MODE. */
    private val hideProgressIndicator = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == "ENABLE_PLAY_MODE") {
                vm.hideProgressIndicator()
            }
        }
    }

    /** CALL_STATE_PLAY_MEDIA: resumes wifi playback and shows the player as playing. */
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        // Resumes wifi playback when a link exists, and shows the player as playing either way.
        override fun onReceive(context: Context, intent: Intent) {
            wifiStreaming?.wifiPlay()
            vm.onServicePlayPause(true)
        }
    }

    /**
     * CALL_STATE_PAUSE_MEDIA: pauses wifi playback when a link exists, and shows the player as
     * paused either way.
     */
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            wifiStreaming?.wifiPause()
            vm.onServicePlayPause(false)
        }
    }

    /**
     * The spinner is shown only while playing. The state collector in onCreate clears it on the
     * next view-model state.
     */
    private fun showSeekTouchSpinner() {
        if (vm.state.value.isPlaying) {
            chrome = chrome.copy(seekTouchBuffering = true)
        }
    }

    /**
     * Asks for a custom duration in minutes. Accepted values are 1 to 120 and no fewer than the
     * whole minutes already played; anything else shows a toast and leaves the dialog open.
     */
    private fun showCustomTimeDialog() {
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.custom_time_dialog)
        dialog.setCancelable(true)
        dialog.show()
        val cancelImage = dialog.findViewById<ImageView>(R.id.img_cancel)
        cancelImage?.visibility = View.GONE
        val descriptionTextView = dialog.findViewById<TextView>(R.id.description)
        descriptionTextView.text = RemoteStringHelper.getString(this, "set_duration", R.string.set_duration)
        val textViewTitle = dialog.findViewById<TextView>(R.id.textViewLabel)
        val strText = RemoteStringHelper.getString(this, "str_how_many_mins", R.string.str_how_many_mins)
        textViewTitle.text = "$strText ${getPrefs().songName} ?"
        val editText = dialog.findViewById<EditText>(R.id.customTimeEdit)
        editText.hint = RemoteStringHelper.getString(this, "str_enter_duration_in_mins", R.string.str_enter_duration_in_mins)
        val done = dialog.findViewById<TextView>(R.id.label_add)
        done.text = RemoteStringHelper.getString(this, "str_Add", R.string.str_Add)
        done.setOnClickListener {
            val durationMinutes = editText.text?.toString()?.trim()?.toIntOrNull()
            val totalSecondsPlayed = getPrefs().totalSecondsPlayed
            val maxAllowedMin = getPrefs().songDurationInSeconds / 60

            if (durationMinutes != null && durationMinutes > 0) {
                if (durationMinutes > 120) {
                    Toast.makeText(this,
                        RemoteStringHelper.getString(this, "str_max_limit_120_mins", R.string.str_max_limit_120_mins),
                        Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }

                // With 2400 seconds played, the floor is 2400 / 60 = 40, so an entry of 30 is
                // refused and 45 is accepted. With nothing played, there is no floor.
                if (totalSecondsPlayed != 0) {
                    val minDuraionPlayed = totalSecondsPlayed / 60
                    if (durationMinutes < minDuraionPlayed) {
                        val minDuration = RemoteStringHelper.getString(this, "str_str_min_duration", R.string.str_str_min_duration)
                        Toast.makeText(this,
                            "$minDuration $minDuraionPlayed ${RemoteStringHelper.getString(this, "str_mins", R.string.str_mins)}",
                            Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                }

                dialog.dismiss()
                // The dialog closes before the view model adds the time, which in turn can change
                // the picker's slots.
                vm.onCustomTimeAdded(durationMinutes.toString())
            } else {
                Toast.makeText(this,
                    RemoteStringHelper.getString(this, "str_enter_valid_duration", R.string.str_enter_valid_duration),
                    Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

        }
    }


    // Persist timer adapter and layout manager across recompositions
    private var timerAdapter: PickerAdapter? = null
    /**
     * Created once per picker recycler in renderTimerPicker; smoothCenterToPosition returns early
     * while it is null.
     */
    private var timerLayoutManager: PickerLayoutManager? = null
    /**
     * False until the first renderTimerPicker on a recycler. It is reset when a new recycler is
     * made and in onDestroy.
     */
    private var timerPickerInitialized = false

    /**
     * The padding of 180 dp on each side, scaled by screen density, lets the first and last slots
     * scroll to the center. The shared picker state is reset so the first render sets up this new
     * recycler.
     */
    fun createTimerPickerRecycler(context: Context): RecyclerView {
        val horizontalPadding = (180 * resources.displayMetrics.density).toInt()

        return RecyclerView(context).apply {
            clipToPadding = false
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            // Setup is deferred to renderTimerPicker().
            // Reset state so renderTimerPicker sets up fresh.
            timerPickerInitialized = false
            lastSlots = emptyList()
            lastSelected = null
        }
    }

    /**
     * Renders the timer picker. The layout manager is created once; the adapter
     * is rebuilt only when timerSlots actually change.
     */
    fun renderTimerPicker(
        state: SessionUiState,
        recycler: RecyclerView
    ) {
        // One-time setup: create adapter + layout manager and attach to recycler.
        if (!timerPickerInitialized) {
            // Set first, so recompositions during setup do not repeat it.
            timerPickerInitialized = true

            // Off-center items are faded and scaled down by the factors given here.
            val lm = PickerLayoutManager(this, LinearLayoutManager.HORIZONTAL, false).apply {
                setChangeAlpha(true)
                setScaleDownBy(0.3f)
                setScaleDownDistance(0.3f)
            }
            timerLayoutManager = lm
            recycler.layoutManager = lm
            recycler.itemAnimator = null  // Disable animations
            recycler.setHasFixedSize(true)
            recycler.setNestedScrollingEnabled(false)
            recycler.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            timerAdapter = PickerAdapter(state.timerSlots.toMutableList(), recycler)
            recycler.adapter = timerAdapter

            // A user scroll that stops on a slot reports its text as the selected time. It also
            // sets suppressNextProgrammaticScroll, so the state that comes back does not scroll
            // the picker again.
            lm.setOnScrollStopListener(object : PickerLayoutManager.OnScrollStopListener {
                override fun selectedView(view: View) {
                    if (suppressNextOnScrollStopCallback) {
                        return
                    }
                    val time = (view as? TextView)?.text?.toString()?.trim().orEmpty()
                    if (time.isNotBlank()) {
                        lastSelected = time
                        suppressNextProgrammaticScroll = true
                        vm.onSelectedTimeChanged(time)
                    }
                }
            })
        }

        // Update adapter data only when the slots list actually changed (e.g. custom time added).
        if (lastSlots != state.timerSlots) {
            lastSlots = state.timerSlots
            timerAdapter = PickerAdapter(state.timerSlots.toMutableList(), recycler)
            recycler.adapter = timerAdapter
            lastSelected = null
            suppressNextProgrammaticScroll = false
        }

        // Scroll to the selected time only when the selection actually changed.
        val selected = state.selectedTime.trim()
        if (selected.isBlank()) return
        // A selection that is not among the slots centers the first slot.
        val selectedIndex = state.timerSlots.indexOf(selected).takeIf { it >= 0 } ?: 0
        if (suppressNextProgrammaticScroll) {
            suppressNextProgrammaticScroll = false
            return
        }
        if (lastSelected != selected) {
            lastSelected = selected
            // Posted so the scroll runs after the recycler has laid out the current adapter.
            recycler.post { smoothCenterToPosition(selectedIndex, recycler) }
        }
    }

    /**
     * Set by a user selection and consumed by the next render, which then skips the scroll once.
     */
    private var suppressNextProgrammaticScroll = false

    /**
     * Centers the item instead of snapping it to the start. For a view spanning 100–200 inside a
     * box spanning 0–400, the centers are 150 and 200, so the distance is 200 − 150 = 50.
     * Scroll-stop callbacks are suppressed while it runs.
     */
    private fun smoothCenterToPosition(position: Int, recycler: RecyclerView) {
        val lm = timerLayoutManager ?: return
        suppressNextOnScrollStopCallback = true
        val scroller = object : LinearSmoothScroller(this) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

            override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int,
            ): Int {
                val viewCenter = viewStart + (viewEnd - viewStart) / 2
                val boxCenter = boxStart + (boxEnd - boxStart) / 2
                return boxCenter - viewCenter
            }
        }
        scroller.targetPosition = position
        lm.startSmoothScroll(scroller)
        // The 350 ms delay is the window in which scroll-stop callbacks are ignored after a
        // programmatic scroll.
        recycler.postDelayed({ suppressNextOnScrollStopCallback = false }, 350L)
    }

    /**
     * Portuguese devices and 24-hour mode get "HH:mm"; others get "hh:mm a". The English locale
     * keeps the AM/PM marker in English. Any failure gives an empty string.
     */
    private fun buildStartTimeText(): String {
        return try {
            val cal = Calendar.getInstance()
            val fmt = if (Locale.getDefault().language == "pt" || get24HourMode(this)) {
                SimpleDateFormat("HH:mm", Locale.ENGLISH)
            } else {
                SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            }
            val timeLabel = RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time)
            "$timeLabel  ${fmt.format(cal.time)}"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Built from prefs at call time, so the EndTime stamped just before in completeLiteSession is
     * the one sent. A null language becomes an empty string, and the purchase flag becomes
     * "Y"/"N".
     */
    private fun buildLiteEndSessionParams(): Map<String, String> {
        return mapOf(
            "UserId" to getPrefs().userToken,
            "SessionId" to getPrefs().sessionId,
            "EndTime" to getPrefs().sessionEndTime,
            "DeviceOffset" to getDeviceOffset().toString(),
            "PauseDuration" to getPrefs().sessionPausedDurationInSeconds.toString(),
            "Platform" to "Android",
            "DeviceId" to DeviceId(),
            "Language" to (getPrefs().sattvaLanguage ?: ""),
            "SubscribedFlag" to if (getPrefs().purchaseFlag) "Y" else "N",
            "AfterEmoji" to getPrefs().emojiEndMood,
            "CircleFlag" to "Y",
            "TreeFlag" to "Y",
            "NotificationTriggerFlag" to "Y",
            "EndHeartRate" to getPrefs().hearRateEndValue,
        )
    }

    /**
     * The item callback plays a tapped song on the service. The flow below rebuilds the music
     * adapter each time the view model emits a non-empty list.
     */
    private fun setupMusicListCallbacks(svc: SessionRunningService) {
        val callback = object : ICallBack {
            override fun feedItemClicked(link: String, position: Int) {
                try {
                    // Items are matched by their Name field against the tapped link. A missing
                    // item or RecordingFile stops the tap silently.
                    val model = vm.musicList.value.find { it["Name"] == link } ?: return
                    musicAdapter?.selectByName(link)

                    val fileName = model["RecordingFile"] ?: return
                    val folder = model["subFolder"] ?: ""
                    val duration = model["Duration"]
                    val uri = "${BuildConfig.MUSIC_URL}$folder/$fileName".toUri()

                    // The same converted duration goes to the service and to the stored song
                    // duration before the new media starts.
                    svc.setCustomDuration(convertToSeconds(duration))
                    getPrefs().songName = link
                    getPrefs().setLastPlayedSongFileName(fileName)
                    getPrefs().songDurationInSeconds = convertToSeconds(duration)

                    chrome = chrome.copy(songNameFallback = link)
                    svc.setMediaPlayerKeys(link, uri, fileName, null)
                    svc.playNewMedia()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        musicItemCallback = callback

        // When the recycler does not exist yet, the Compose update lambda attaches the adapter
        // once it does.
        vm.musicList.onEach { models ->
            // Wait for a real list before building the adapter.
            if (models.isEmpty()) return@onEach
            musicAdapter =
                SessionMusicListAdapter(models, this@MediaPlayerSessionInProgressActivity, callback)
            musicRecyclerView?.let { attachMusicAdapter(it) }
        }.launchIn(lifecycleScope)
    }

    /** Attaches the current music adapter to the given list unless it is already attached. */
    fun attachMusicAdapter(recycler: RecyclerView) {
        // Returns when no adapter exists yet, and skips re-setup when this adapter is already
        // attached, compared by identity.
        val adapter = musicAdapter ?: return
        if (recycler.adapter === adapter) return
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = adapter
        recycler.isNestedScrollingEnabled = false
        // Brings the adapter's selected song into view.
        recycler.scrollToPosition(adapter.selectedPosition)
    }

    /**
     * Callers put EXTRA_CREATE_SESSION on the launch intent; createsSessionOnEntry reads it.
     */
    companion object {
        /** Intent extra: this open creates a new session. */
        const val EXTRA_CREATE_SESSION = "create_session_on_entry"
    }
}
