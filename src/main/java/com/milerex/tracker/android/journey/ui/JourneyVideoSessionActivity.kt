/*
 * Runs one journey session screen. It reads the selected session and journey payloads from the
 * launching intent and shows either a breathwork text layout or a video layout. It plays the
 * session through a MuxPlayer built by VideoPlayerHelper, and it starts and binds
 * JourneyVideoSessionService. The service calls back through IUpdateTimerOnUI, and those calls
 * become messages on a main-thread Handler that pauses, resumes or closes the screen; player pause
 * and play events go the other way as local MEDIA_PAUSE and MEDIA_PLAY broadcasts. When playback
 * ends or a button is tapped, the session is closed and the user goes home or on to the next
 * unfinished session stored in prefs.
 */
package com.milerex.tracker.android.journey.ui

import androidx.activity.enableEdgeToEdge
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyVideoSessionBinding
import com.milerex.tracker.android.journey.adapter.JourneyBreathworkAdapter
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.service.JourneyVideoSessionService
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.session.AudioRouteCoordinator
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PlayerStateMirror
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.muxPref
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.storeOfflineData
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.launch

/**
 * The activity is its own callback target for the bound service, the view model and the video
 * player helper, so those callbacks reach views only while this instance is alive.
 */
class JourneyVideoSessionActivity : AppCompatActivity(), JourneyVideoSessionService.IUpdateTimerOnUI, JourneyListener, VideoPlayBackListener {

    private lateinit var binding: ActivityJourneyVideoSessionBinding

    val viewModel: JourneyViewModel by viewModels()

    /**
     * Set only in onServiceConnected; code checks mServiceBound or isInitialized before use,
     * because reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBoundService: JourneyVideoSessionService

    private lateinit var videoPlayerHelper: VideoPlayerHelper
    /**
     * Null until playVideo stores the player and again after tearDownPlayer, so every use goes
     * through a safe call.
     */
    private var muxPlayer: MuxPlayer? = null


    /**
     * Parsed from the "data" extra and left null when that extra is empty, in which case
     * initiViews leaves the journey header untouched.
     */
    private var journeyDetails: JourneyDetailsModel? = null
    /**
     * Parsed from "selecteddata"; when it stays null, getIntentData finishes the activity.
     * gotoNextSession replaces it with the next unfinished item.
     */
    var selectedItem: ItemsMdoel.Detail.DetailsModel? = null


    /**
     * Raw counter string from the most recent updateTimer call.
     */
    var counter = ""
        private set
    private var elapsedTime = ""

    /**
     * Formatted by calculateElapsedTime from the service's raw number; it keeps its previous value
     * when an empty string arrives.
     */
    var currentSongRemainingTime = ""
        private set

    var currentPosition = ""
        private set

    /**
     * Bundle key under which every Handler message carries its state string; updateUI,
     * clearSessionScreen and updateTimer write it and mHandler reads it.
     */
    var MSG_KEY = "MSG_KEY"
        private set

    /**
     * True only between onServiceConnected and an unbind or disconnect; it guards unbindService
     * and the service calls so a second unbind does not run.
     */
    var mServiceBound = false
    /**
     * Whole-number copy of the latest position string from updateTimer.
     */
    var incrementer = 0
        private set

    private var dontUpdate = false

    /**
     * Read from the journey_reopen_from_notification extra; in onServiceConnected it decides
     * between starting a new session and resyncing with a running one.
     */
    private var reopenFromNotification = false

    /**
     * Journey title passed to the player helper for monitoring; it stays empty when journeyDetails
     * is null.
     */
    private var titleBarForMuxMonitor = ""
    private var playbackId = ""
    /**
     * Raw JSON extras are kept as received so they can be persisted for reopening and forwarded to
     * the next screen.
     */
    var data = ""
        private set
    var journeyid = ""
        private set
    var selectedData = ""
        private set

    /**
     * Applies play and pause requests from playPause to the player. The callback drops requests
     * once the activity is finishing or destroyed, and it writes playWhenReady only when the value
     * differs, so repeated identical requests leave the player alone.
     */
    private val muxPlayWhenReadyMirror = PlayerStateMirror { playWhenReady ->
        if (isFinishing || isDestroyed) return@PlayerStateMirror
        if (muxPlayer?.playWhenReady != playWhenReady) {
            muxPlayer?.playWhenReady = playWhenReady
        }
    }

    /** Last play state that was broadcast, so only changes are sent. */
    private var lastSessionStateBroadcast: Boolean? = null

    /**
     * Held in a field so the same function instance that onResume adds can be removed again in
     * onPause.
     */
    private val routeChangeListener: () -> Unit = {
        refreshMuxAudioRoute()
    }

    val gson = Gson()

    private val mServiceConnection = object : ServiceConnection {
        // After registering as a client, it clears the CREATE_SESSION_PARAMS prefs. It then either
        // starts a fresh session or, when reopened from the notification while the service is
        // running, resyncs and mirrors a paused service onto the player. mServiceBound is set only
        // after this, and the audio route is nudged if the player is already playing.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                System.out.javaClass
                // A failing cast or call is caught and printed by the outer catch, which leaves
                // mServiceBound false.
                val binder = service as JourneyVideoSessionService.MyBinder
                mBoundService = binder.service
                mBoundService.registerClient(this@JourneyVideoSessionActivity)
                try {
                    getSharedPreferences("CREATE_SESSION_PARAMS", 0).edit().clear().apply()
                    System.out.javaClass
                    // Example: reopened true with the service running leads to a resync; reopened
                    // false, or a service that is not running, leads to startSession.
                    if (!reopenFromNotification || !JourneyVideoSessionService.getIsServiceRunning()) {
                        mBoundService.startSession()
                    } else {
                        // Reopened from the notification: sync with the running session
                        mBoundService.resyncReopenedClient()
                        if (mBoundService.isPaused) {
                            try {
                                muxPlayer?.playWhenReady = false
                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mServiceBound = true
                if (muxPlayer?.isPlaying == true) {
                    mBoundService.nudgeAudioRoute()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Android calls this when the service's process goes away, not on unbindService; clearing
        // the flag stops later code from calling the lost service.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        try {
            // Keeps the display awake during the session; the flag applies only while this window
            // is shown.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            e.print()
        }
        binding = ActivityJourneyVideoSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The remote string lookup falls back to the bundled resource.
        binding.txtRemindMeLater.text = RemoteStringHelper.getString(this,"str_remind_me_later",R.string.str_remind_me_later)


        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is ignored while the session is running
            }
        })

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            // 519: system bars insets
            val systemBars = insets.getInsets(519)
            // Only top and bottom are padded; side insets are left to the layout.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        cioEvent("journey_video_session", true)
        getIntentData()
        if (isFinishing) return
        persistJourneyReopenState()
        videoPlayerHelper = VideoPlayerHelper(this,this)
        initiViews()
        setAction()
        playVideo()

        try {
            System.out.javaClass
            val serviceIntent = Intent(this, JourneyVideoSessionService::class.java)
            serviceIntent.action = "STARTFOREGROUND_ACTION"
            // The from_class extra is forwarded to the service when it equals home or Dash, or
            // when it equals SET_TIMER, all ignoring case. Any other value, or no value, is only
            // logged.
            if (intent.hasExtra("from_class") && intent.getStringExtra("from_class") != null &&
                (intent.getStringExtra("from_class").equals("home", true) ||
                    intent.getStringExtra("from_class").equals("Dash", true)) ||
                intent.getStringExtra("from_class").equals("SET_TIMER", true)
            ) {
                L.print(":// from class session inclued ${intent.getStringExtra("from_class")}")
                serviceIntent.putExtra("from_class", intent.getStringExtra("from_class"))
            } else {
                L.print(":// from class session not BUG FIXES ${intent.getStringExtra("from_class")}")
            }
            System.out.javaClass
            serviceIntent.putExtra("journeyid", journeyid)
            // Starting the service is posted to the main looper, while bindService runs at once;
            // BIND_AUTO_CREATE lets the binding create the service if the posted start has not run
            // yet.
            Handler(Looper.getMainLooper()).post {
                startForegroundService(serviceIntent)
            }
            bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Service state strings are wrapped in a message so mHandler handles them on the main thread,
     * whatever thread makes this call.
     */
    override fun updateUI(state: String) {
        try {
            val msg = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            msg.data = bundle
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listener registration is skipped when setup stopped early in onCreate; otherwise the
        // route is reapplied each time the screen comes to the front.
        if (::videoPlayerHelper.isInitialized) {
            AudioRouteCoordinator.addRouteChangeListener(routeChangeListener)
            refreshMuxAudioRoute()
        }
    }

    override fun onPause() {
        super.onPause()
        AudioRouteCoordinator.removeRouteChangeListener(routeChangeListener)
    }

    /**
     * Records the requested state in App.isTaskActive and hands it to the mirror instead of the
     * player, so the request is dropped once the screen is going away.
     */
    override fun playPause(playPause: Boolean) {
        System.out.javaClass
        if (!playPause) {
            App.isTaskActive = false
        } else {
            App.isTaskActive = true
        }
        muxPlayWhenReadyMirror.request(playPause)
    }

    /**
     * Handles service messages on the main thread. TIMER is ignored here; media_paused and
     * media_played set App.isTaskActive and the player's playWhenReady; clear_session_screen
     * unbinds and finishes. Unknown keys do nothing.
     */
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                // A message without the key throws here and lands in the outer catch, so it is
                // ignored.
                val msgKey: String = msg.data.getString(MSG_KEY)!!
                L.print(":// messge msgKey $msgKey")
                System.out.javaClass

                if (msgKey.equals("TIMER", true)) {
                    System.out.javaClass
                    return
                }
                if (msgKey.equals("media_paused", true)) {
                    App.isTaskActive = false
                    try {
                        muxPlayer?.playWhenReady = false
                    } catch (e: Exception) {
                    }
                } else if (msgKey.equals("media_played", true)) {
                    App.isTaskActive = true
                    try {
                        // Only resume playback while the screen is in the foreground
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            muxPlayer?.playWhenReady = true
                        }
                    } catch (e: Exception) {
                    }
                } else if (msgKey.equals("clear_session_screen", true)) {
                    L.print(":// finish session screen")
                    try {
                        if (mServiceBound) {
                            // Unbinding and clearing the flag before finish keeps onDestroy's
                            // unbindSessionService from repeating the unbind.
                            unbindService(mServiceConnection)
                            mServiceBound = false
                        }
                        if (App.isTaskActive) {
                            App.isTaskActive = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Empty strings leave the previous formatted values in place. Example: a currentPosition of
     * "75" sets incrementer to 75 and currentPosition to calculateElapsedTime(75). The TIMER
     * message sent at the end is discarded by mHandler.
     */
    override fun updateTimer(counter: String, elapsedTime: String, currentPosition: String, currentSongRemainingTime: String) {
        System.out.javaClass
        System.out.javaClass
        this.counter = counter
        this.elapsedTime = elapsedTime


            if (currentSongRemainingTime.isNotEmpty()) {
                this.currentSongRemainingTime = calculateElapsedTime(currentSongRemainingTime.toLong())
            }


            this.counter = counter
            if (currentPosition.isNotEmpty()) {
                this.currentPosition = calculateElapsedTime(currentPosition.toLong())
                incrementer = currentPosition.toInt()
            }

        val msg = mHandler.obtainMessage()
        val bundle = Bundle()
        bundle.putString(MSG_KEY, "TIMER")
        msg.data = bundle
        mHandler.sendMessage(msg)


    }

    override fun clickItem(pos: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Steps run in this order: the mirror is cancelled so no queued play request reaches the
     * player, the client is unregistered while still bound, the binding is dropped, pending
     * messages are cleared, and only then is the player released.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.out.javaClass
        muxPlayWhenReadyMirror.cancel()
        try {
            // mBoundService is only set once the service has connected.
            if (mServiceBound && ::mBoundService.isInitialized) {
                mBoundService.unregisterClient(this@JourneyVideoSessionActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        unbindSessionService()
        try {
            // Drop pending messages so a late timer update cannot reach a destroyed activity.
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tearDownPlayer()
    }

    override fun onRestart() {
        super.onRestart()
        // Re-apply the current audio route when coming back to the screen.
        refreshMuxAudioRoute()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Hides the progress indicator shown by onStarted and shows the internet error toast.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(this,RemoteStringHelper.getString(this,"str_internet_error",R.string.str_internet_error))
    }

    override fun onPlayStarted() {
    }

    override fun onPlayPaused(paused: Boolean) {
        // Only forward changes of the play state.
        System.out.javaClass
        // Example: paused values true, true, false broadcast MEDIA_PAUSE once and then MEDIA_PLAY.
        // tearDownPlayer resets the stored value to null, so the first event after a teardown is
        // always sent.
        if (lastSessionStateBroadcast == paused) return
        lastSessionStateBroadcast = paused
        try {
            if (paused) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
            } else {
                // Resume audio on the current route before flipping the UI.
                if (mServiceBound) {
                    mBoundService.nudgeAudioRoute()
                }
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PLAY"))
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }


    /**
     * txtDone is visible only when updateNextSession found no unfinished session. In that case the
     * end of playback goes home; otherwise it moves on to the next session.
     */
    override fun onEnded() {
        try {
            prefs.sessionEndTime = getDeviceTimeStamp()
            tearDownPlayer()

            if (binding.txtDone.visibility == View.VISIBLE)
                completeSession(true)
            else
                completeSession(false)
        } catch (e: Exception) {
            e.print()
        }
    }

    override fun selectedItem(pos: Int, item: Any?) {
    }

    override fun selectedItem(item: Any?) {
    }


    /**
     * Uses the same message path as updateUI, so a clear_session_screen state is handled on the
     * main thread like any other.
     */
    override fun clearSessionScreen(state: String) {
        try {
            val msg = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            msg.data = bundle
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Unbinds the session service once; the flag keeps a second unbind from throwing. */
    private fun unbindSessionService() {
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses, stamps the end time and sends MEDIA_CLOSE after unbinding; the unbind does nothing
     * when completeSession has already cleared mServiceBound.
     */
    internal fun clearSession() {
        unbindSessionService()
        val sessionIntent = Intent("MEDIA_PAUSE")
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(sessionIntent)
        prefs.sessionEndTime = getDeviceTimeStamp()

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
    }

    /**
     * Unbinds and pauses before deciding. When online it continues to endJourneySession, with
     * exitHere choosing home or the next session; when offline it only calls storeOfflineData, and
     * this method navigates nowhere.
     */
    private fun completeSession(exitHere: Boolean) {
        L.m("play", "App.isTaskActive " + App.isTaskActive)
        unbindSessionService()
        val sessionIntent = Intent("MEDIA_PAUSE")
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(sessionIntent)
        prefs.sessionEndTime = getDeviceTimeStamp()

        when (isNetworkAvailable(applicationContext)) {
            true -> {
                endJourneySession(journeyid, exitHere)
            }
            else -> {
                storeOfflineData(this)
            }
        }
    }

    /**
     * lifecycleScope runs on the main thread, so the progress indicator is hidden as soon as the
     * coroutine starts; clearSession then runs before navigation.
     */
    private fun endJourneySession(journeyId: String, endSessionHere: Boolean) {
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"
        val sharedPreferences = getSharedPreferences("CREATE_SESSION_PARAMS", 0)
        ProgressHUD.show(this)
        lifecycleScope.launch {
            ProgressHUD.hide()
            clearSession()
            if (endSessionHere) {
                completeSessionHereItself()
            } else {
                gotoNextSession()
            }
        }
    }

    /**
     * Resets stored session values, opens Home in a new, cleared task so back cannot return to
     * this screen, and finishes.
     */
    internal fun completeSessionHereItself() {
        System.out.javaClass

        resetSessionValues()
        val intent = Intent(this, Home::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun getPlayerView(): PlayerView {
        return binding.player
    }


    /**
     * Missing extras become empty strings. Once selectedItem is known, its type picks the layout:
     * Breathwork shows and fills the text panel; BreathworkVideo hides every panel and zooms the
     * video to fill the view; any other type shows the video session panels.
     */
    private fun getIntentData() {
        playbackId = intent.getStringExtra("id") ?: ""
        journeyid = intent.getStringExtra("journeyid") ?: ""
        data = intent.getStringExtra("data") ?: ""
        selectedData = intent.getStringExtra("selecteddata") ?: ""
        reopenFromNotification =
            intent.getBooleanExtra("journey_reopen_from_notification", false)

        if (data.isNotEmpty()) {
            journeyDetails = gson.fromJson(data, JourneyDetailsModel::class.java)
        }

        if (selectedData.isNotEmpty()) {
            selectedItem = gson.fromJson(selectedData, ItemsMdoel.Detail.DetailsModel::class.java)
        }
        // Covers both an empty extra and JSON that parses to null; onCreate checks isFinishing
        // afterwards and skips the rest of setup.
        if (selectedItem == null) {
            finish()
            return
        }

        System.out.javaClass

        if (selectedItem!!.type.equals("Breathwork", true)) {
            breathWorkDetails()
            binding.txtSongName.text = selectedItem!!.name
            binding.txtDayAndSession.text = selectedItem!!.subText
            visible(binding.breathWorkNestedScroll)
            gone(binding.llVideoSession)
            gone(binding.llVideoSessionContent)
        }
        else if (selectedItem!!.type.equals("BreathworkVideo", true)) {
            gone(binding.breathWorkNestedScroll)
            gone(binding.llVideoSession)
            gone(binding.llVideoSessionContent)
            binding.player.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        else {
            gone(binding.breathWorkNestedScroll)
            visible(binding.llVideoSession)
            visible(binding.llVideoSessionContent)
            
        }
        System.out.javaClass

    }

    /**
     * Only the first breathworkData entry is used. An empty list does nothing, and a null list or
     * null sections throws into the catch, leaving the views partly filled.
     */
    private fun breathWorkDetails() {
       try {
           if (selectedItem!!.breathworkData!!.size > 0) {
               if (selectedItem!!.breathworkData!![0].name.isNullOrEmpty()){
                   gone(binding.breathWorkName)
               }
               if (selectedItem!!.breathworkData!![0].description.isNullOrEmpty()){
                   gone(binding.breathWorkDesc)
               }
               if (selectedItem!!.breathworkData!![0].type.isNullOrEmpty()){
                   gone(binding.breathWorkType)
               }
               if (selectedItem!!.breathworkData!![0].authorImage.isNullOrEmpty()){
                   gone(binding.authorImage)
                   gone(binding.rlAuthorLayer)
               }
               if (selectedItem!!.breathworkData!![0].authorDescription.isNullOrEmpty()){
                   gone(binding.breathWorkAuthorDec)
                   gone(binding.rlAuthorLayer)
               }
               // Example: an empty image with a description set hides rlAuthorLayer at the image
               // check and shows it again here; the row stays hidden only when both author fields
               // are empty.
               if (!selectedItem!!.breathworkData!![0].authorDescription.isNullOrEmpty()||!selectedItem!!.breathworkData!![0].authorImage.isNullOrEmpty()){
                   visible(binding.rlAuthorLayer)
               }
               if (!selectedItem!!.breathworkData!![0].subText.isNullOrEmpty()||!selectedItem!!.breathworkData!![0].type.isNullOrEmpty()){
                   visible(binding.llBreathWorkSubtext)
               }
               
               binding.breathWorkName.text = selectedItem!!.breathworkData!![0].name

               binding.breathWorkDesc.text = selectedItem!!.breathworkData!![0].description

               binding.breathWorkAuthorName.text = selectedItem!!.breathworkData!![0].authorName

               binding.breathWorkAuthorDec.text =
                   selectedItem!!.breathworkData!![0].authorDescription

               binding.breathWorkSubTxt.text = selectedItem!!.breathworkData!![0].subText

               binding.breathWorkType.text = selectedItem!!.breathworkData!![0].type

               load(binding.authorImage, selectedItem!!.breathworkData!![0].authorImage)

               val adapter = JourneyBreathworkAdapter(selectedItem!!.breathworkData!![0].sections!!)
               binding.breathWorkRecycler.layoutManager = LinearLayoutManager(this)
               binding.breathWorkRecycler.adapter = adapter
               binding.breathWorkRecycler.isNestedScrollingEnabled = false
               // Filling the breathwork panel also records the start time, id, name, category and
               // total duration in seconds in prefs.
               prefs.sessionStartTime = getDeviceTimeStamp()
               prefs.setPlayId(selectedItem!!.breathworkData!![0].id)
               prefs.setPlayName(selectedItem!!.breathworkData!![0]?.name.toString())
               prefs.breathWorkCategory = selectedItem!!.breathworkData!![0].type
               prefs.breathWorkPlayTotalDurationInSeconds =
                   convertToSeconds(selectedItem!!.breathworkData!![0].duration)

           }
       } catch (e: Exception) {
            e.print()
       }

    }



    /**
     * Only a finishing activity releases the player here; moving to the background keeps it so
     * playback can continue when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            tearDownPlayer()
        }
    }

    /**
     * Detaches and releases the player. [muxPlayWhenReadyMirror] is cancelled before
     * [MuxPlayer.release] so no pending request reaches a released player.
     */
    private fun tearDownPlayer() {
        try {
            // The player is detached only when the view is attached. An InvocationTargetException
            // raised inside the view is logged with its cause.
            if (getPlayerView()?.isAttachedToWindow == true) {
                getPlayerView()?.player = null
            }
        } catch (e: InvocationTargetException) {
            val cause = e.cause
            Log.e("TearDownPlayer", "Reflection error in clearImageOutput()", cause ?: e)
        } catch (e: Exception) {
            Log.e("TearDownPlayer", "Unexpected error detaching player", e)
        }

        muxPlayWhenReadyMirror.cancel()
        lastSessionStateBroadcast = null

        try {
            muxPlayer?.release()
            muxPlayer = null
        } catch (e: Exception) {
            Log.e("TearDownPlayer", "Error releasing muxPlayer", e)
        }
        // The helper is absent when onCreate stopped early. Teardown can run several times (end,
        // stop, destroy, buttons); muxPlayer is null after the first run, so release is not
        // repeated.
        if (::videoPlayerHelper.isInitialized) {
            videoPlayerHelper.releaseMediaSession()
        }
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }


    /**
     * Builds the media item from playbackId and the monitoring title, attaches monitoring and the
     * view, stores the player, then prepares it. Exceptions are swallowed; if one comes before the
     * player is stored, muxPlayer stays null and later play requests have no effect.
     */
    private fun playVideo() {
        System.out.javaClass
        try {
            val player = videoPlayerHelper.initMuxPlayer()

            val item = videoPlayerHelper.getMeditItem(playbackId, titleBarForMuxMonitor)
            player?.setMediaItem(item)

            muxPref?.getLong(playbackId)

            videoPlayerHelper.monitorData(player, playbackId, titleBarForMuxMonitor, getPlayerView())
            getPlayerView().setPlayer(player)

            muxPlayer = player
            videoPlayerHelper.preparePlayer(player)
        } catch (e: Exception) {
        }
    }



    /**
     * Route changes go to the service only while bound; before the connection, onServiceConnected
     * nudges the route instead when the player is already playing.
     */
    private fun refreshMuxAudioRoute() {
        if (mServiceBound) {
            mBoundService.nudgeAudioRoute()
        }
    }

    ///MARK - Setup views
    private fun initiViews() {
        // Registers as the view model listener and fills the header from journeyDetails. The
        // duration label shows the day of the first details entry, and a null or empty details
        // list throws into the catch. The player's settings control is hidden.
        try {
            viewModel.listener = this
            if (journeyDetails != null) {
                titleBarForMuxMonitor = journeyDetails?.items?.title.toString()
                binding.txtDayTitle.text = journeyDetails?.items?.title
                binding.txtDuration.text =
                    journeyDetails?.items?.details!![0].day
                load(binding.imgJouneryBanner, journeyDetails?.items?.headerImage)
            }
            val settings = getPlayerView().findViewById<View>(R.id.exo_settings)
            settings?.visibility = View.GONE
        } catch (e: Exception) {
            e.print()
        }


    }

    ///MARK - Actions
    private fun setAction() {
        // Done finishes to home. Continue stamps the end time, releases the player and moves to
        // the next session. The close icon is hidden but still wired to finish to home.
        // updateNextSession then decides whether Done or Continue is visible.
        try {
            if (!::binding.isInitialized) return
            binding.txtDone?.setOnClickListener {
                try {
                    cioEvent("journey_video_session_next", true)
                    completeSession(true)
                } catch (e: Exception) {
                    e.print()
                }
            }
            binding.txtNextSession?.text =
                RemoteStringHelper.getString(this, "str_continue", R.string.str_continue)
            binding.txtNextSession?.setOnClickListener {
                try {
                    val endTime = try {
                        getDeviceTimeStamp()
                    } catch (e: Exception) {
                        null
                    }
                    if (endTime != null) {
                        try {
                            prefs.sessionEndTime = endTime
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    tearDownPlayer()
                    completeSession(false)
                } catch (e: Exception) {
                    e.print()
                }
            }
            try {
                binding.imgClose?.let { imgClose ->
                    try {
                        gone(imgClose)
                    } catch (e: Exception) {
                    }
                    imgClose.setOnClickListener {
                        try {
                            tearDownPlayer()
                            completeSession(true)
                        } catch (e: Exception) {
                            e.print()
                        }
                    }
                }
            } catch (e: Exception) {
                e.print()

            }

            updateNextSession()
        } catch (e: Exception) {
            e.print()

        }

    }

    private fun persistJourneyReopenState() {
        // Copies the launch payloads, type and from_class into the journeyReopen prefs, and sets
        // journeyReopenValid last.
        try {
            // Only persist when both payloads are present.
            if (data.isNullOrEmpty() || selectedData.isNullOrEmpty()) return
            prefs.journeyReopenIsVideo = true
            prefs.journeyReopenData = data ?: ""
            prefs.journeyReopenSelectedData = selectedData ?: ""
            prefs.journeyReopenPlaybackId = playbackId ?: ""
            prefs.journeyReopenJourneyId = journeyid ?: ""
            prefs.journeyReopenType = selectedItem?.type ?: ""
            prefs.journeyReopenFromClass = intent?.getStringExtra("from_class") ?: ""
            prefs.journeyReopenValid = true
        } catch (e: Exception) {
            e.print()
        }
    }

    private fun updateNextSession() {
        // Reads the stored journey detail list and keeps entries whose sessionCompleted is not Y,
        // ignoring case. Example: three entries with one Y show "Next Up" with the first
        // unfinished name and the Continue button; zero unfinished entries hide Continue, show
        // Done and clear the tip. A missing or unparsable list throws into the catch and leaves
        // the inflated layout unchanged.
        try {
            val details =
                gson.fromJson(prefs.selectedJourneyList, ItemsMdoel.Detail::class.java)
            val nextDetails =
                details.details!!.filter { !it.sessionCompleted.equals("Y", true) }.toList()
            System.out.javaClass
            if (nextDetails.size > 0) {
                binding.txtSessionTip.text = "Next Up: ${nextDetails[0].name}"
                visible(binding.txtNextSession)
                gone(binding.txtDone)
            } else {
                gone(binding.txtNextSession)
                visible(binding.txtDone)
                binding.txtSessionTip.text = ""
            }
            if (nextDetails.size > 1) {
                binding.txtSessionTip.text = "Next Up: ${nextDetails[0].name}"
            }
        } catch (e: Exception) {
            e.print()
        }

    }

    /**
     * Takes the first unfinished entry as selectedItem, marks every entry with the same musicId as
     * completed, saves the list back to prefs and opens JourneyPostSessionActivity. The new screen
     * gets that item's url and type plus this launch's data and selectedData. When nothing is
     * unfinished, the list is saved unchanged and the current item is used. With no stored list,
     * nothing happens.
     */
    internal fun gotoNextSession() {
        System.out.javaClass
        if (!prefs.selectedJourneyList.isNullOrEmpty()) {

            val details =
                gson.fromJson(prefs.selectedJourneyList, ItemsMdoel.Detail::class.java)
            System.out.javaClass
            val nextDetails =
                details.details!!.filter { !it.sessionCompleted.equals("Y", true) }.toList()
            System.out.javaClass
            if (nextDetails.isNotEmpty()) {
                selectedItem = nextDetails[0]
                details.details!!.forEach {
                    if (it.musicId == selectedItem!!.musicId) {
                        it.sessionCompleted = "Y"
                    }
                }

            }

            val selectedListToUpdate = gson.toJson(details)
            prefs.selectedJourneyList = selectedListToUpdate
            System.out.javaClass
            startActivity(
                Intent(this, JourneyPostSessionActivity::class.java)
                    .putExtra("id", selectedItem!!.url)
                    .putExtra("type", selectedItem!!.type)
                    .putExtra("data", data)
                    .putExtra("selecteddata", selectedData)
                    .putExtra("journeyid", journeyid),
            )

        }

    }
}
