/*
 * Plays a live video stream in a full-screen activity and ties it to a timed session run by
 * SessionRunningService. onCreate reads the playback id and event fields from intent extras, lets
 * a VIEW deep link override them, starts the MuxPlayer through VideoPlayerHelper, then starts and
 * binds the foreground service. In parallel, a Retrofit call creates the session on the server and
 * stores its id in prefs. The service reports back through updateTimer, updateUI and
 * clearSessionScreen, which post Bundles keyed by MSG_KEY to a main-looper Handler. Closing the
 * screen or reaching the end of playback runs completeSession, which either drops a session with
 * no playback position or posts the end-of-session form and moves on to the confirmation screen,
 * Home or finish.
 */
package com.milerex.tracker.android.livesession.ui

import android.app.PictureInPictureParams
import android.app.PictureInPictureUiState
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityVideoSessionBinding
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CreateSessionModel
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteKeys
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.milerex.tracker.android.wisdomplaylist.WisdomVideoPlayerActivity
import com.mux.player.MuxPlayer

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as player listener, as the service's UI callback and as a journey listener at once. The
 * service holds this instance after registerClient, and onDestroy detaches it again.
 */
class VideoSessionActivity : AppCompatActivity(), VideoPlayBackListener, LifecycleObserver,
    com.milerex.tracker.android.session.SessionRunningService.IUpdateTimerOnUI,
    JourneyListener {
    /**
     * Inflated in onCreate; the playerView getter and every click handler read it, so none of them
     * may run before setContentView.
     */
    private lateinit var binding: ActivityVideoSessionBinding


    /**
     * Created in onCreate before playVideo, which needs it to build, prepare and monitor the
     * player.
     */
    private lateinit var videoPlayerHelper: VideoPlayerHelper

    /**
     * Set only by deeplinkFlow. When the server asks for no end screen, endJourneySession uses it
     * to choose between going to Home with a cleared stack and a plain finish.
     */
    private var isOpenedFromPush: Boolean = false


    /**
     * Filled from extras and then from a deep link, and sent in the end-of-session form.
     * eventTitle is also the media title and becomes the song name once the server creates the
     * session.
     */
    var eventName = ""
        private set
    var eventId = ""
        private set
    var eventTitle = ""
        private set



    /**
     * Hides the controller overlay while in picture-in-picture and shows it again on exit, so the
     * small window shows only video.
     */
    override fun onPictureInPictureModeChanged(
        isInPipMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig)

        if (isInPipMode) {
            // 🔥 PIP ENTERED
            binding.rlController.hidden()
        } else {
            // 🔥 PIP EXITED
            newConfig.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            newConfig.toString()
            binding.rlController.visible()
        }
    }


    /**
     * Interface overrides that do nothing on this screen.
     */
    override fun selectedItem(set: Int, item: Any?) {

    }

    override fun selectedItem(item: Any?) {


    }

    /**
     * Set in onServiceConnected. Reading it before the connection arrives throws, which is why
     * onDestroy checks isInitialized first.
     */
    lateinit var mBoundService: SessionRunningService
    /**
     * True only after the connection callback has run. Every unbind path checks it and resets it,
     * so unbindService is not called on a connection that is no longer bound.
     */
    var mServiceBound = false

    /**
     * The single-argument picture-in-picture callback records the mode and resets forceClose; the
     * two-argument overload above handles the controller views.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isPipMode = isInPictureInPictureMode

        forceClose =false


    }


    private var isPipMode: Boolean = false
    private var forceClose: Boolean = false


    /**
     * Returns at once when there is no user token. Otherwise it enqueues CreateSessionNewAPI with
     * location, start heart rate, start mood and start time from prefs, plus the source "youtube"
     * and flag "Y". The call is asynchronous, so the service is started and bound before the reply
     * arrives.
     */
    private fun beginSessionTask() {
        L.logMessage("loc", "Begin Task")
        try {
            if (prefs.userToken==null || prefs.userToken.isEmpty()) {
                return
            } else {
                try {
                    // requireNonNull throws if api() gives null; the catch below logs it and no
                    // session is created.
                    val apiService: API = Objects.requireNonNull<API>(GetRetrofit.api())
                    val call =
                        apiService.CreateSessionNewAPI(
                            prefs.userToken,
                            prefs.latitude,
                            prefs.longitude,
                            prefs.city,
                            "",
                            "",
                            "",
                            "youtube",
                            prefs.hearRateStartValue,
                            prefs.emojiStartMood,
                            prefs.sessionStartTime,
                            "",
                            null,
                            null,
                            "Y",""
                        )
                    // Retrofit on Android delivers these callbacks on the main thread, so prefs
                    // are written there.
                    call.enqueue(object : Callback<CreateSessionModel> {
                        override fun onResponse(
                            call: Call<CreateSessionModel>,
                            response: Response<CreateSessionModel>
                        ) {

                            if (response.isSuccessful) {
                                // A session counts as created only when the HTTP call succeeds and
                                // the body's response.success equals "Y"; only then is the
                                // server's sessionId stored.
                                if (response.body()!!.response.success == "Y") {
                                    // After these assignments the quick-start flag is true, so the
                                    // block below always replaces the "youtube" placeholder that
                                    // startSession wrote into songName with eventTitle.
                                    prefs.isThisQuickStartSession = false
                                    prefs.sessionId = response.body()!!.response.sessionId
                                    prefs.sessionId
                                    prefs.sessionType = "QuickPlay_SESSION"
                                    prefs.songCategory = "QuickPlay_SESSION"
                                    prefs.isThisQuickStartSession = true
                                    if (prefs.isThisQuickStartSession) {
                                        prefs.songName = eventTitle
                                        prefs.isThisQuickStartSession
                                    }
                                }
                            }
                        }

                        // A failed request is not retried and nothing is logged; the service keeps
                        // counting without a server session id.
                        override fun onFailure(call: Call<CreateSessionModel>, t: Throwable) {
                            t.message
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.logMessage("loc", "error" + e.message)
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            L.logMessage("loc", "error" + e.message)
        }
    }

    /**
     * Runs after the end form is accepted: unbinds, pauses media, stamps the end time, closes
     * media and resets session prefs. The end time is taken between the pause and close
     * broadcasts.
     */
    private fun clearSessionAfterJourneyEnd() {
        try {
            try {
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // LocalBroadcastManager delivers these intents only to receivers in this app process.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("MEDIA_PAUSE")
            )
            prefs.sessionEndTime = deviceTimeStamp
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("MEDIA_CLOSE")
            )
            resetSessionValues()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reached from the close button and from onEnded. It first unbinds so the service stops
     * reporting to this screen, pauses media and stamps the end time.
     */
    private fun completeSession() {

        try {
            L.logMessage("play", "App.isTaskActive ${App.isTaskActive}")
            try {
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent("MEDIA_PAUSE")
            )
            prefs.sessionEndTime = deviceTimeStamp
            muxPlayer!!.currentPosition
            // A position of zero or less means nothing was watched: session prefs are reset and
            // the screen closes without contacting the server.
            if (muxPlayer!!.currentPosition <= 0L) {
                resetSessionValues()
                finish()
            } else {
                // Without a network the user only sees a toast; the session prefs are kept and the
                // screen stays open, so closing again retries the submission.
                if (isNetworkAvailable(applicationContext)) {
                    endJourneySession()
                } else {
                    toast(
                        this,RemoteStringHelper.getString(
                            this,"str_internet_error",    R.string.str_internet_error)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies only to ACTION_VIEW intents that carry data. It runs after getIntentData, so its
     * values replace the ones taken from the extras.
     */
    private fun deeplinkFlow() {
        try {
            val intent = intent
            if (intent == null || intent.data == null || intent.action == null || !intent.action!!.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) return
            // Without a token it launches SplashScreen with a cleared task, and the fields below
            // are still filled.
            if (!prefs.hasUserToken) {
                this@VideoSessionActivity.gotoActivityClearAll(SplashScreen::class)
            }
            isOpenedFromPush = true
            // A missing Link parameter falls back to RemoteKeys.getMuxLiveId(). A missing Title
            // gives "", which replaces the "Sattva" default set by getIntentData.
            playbackid = intent.data?.getQueryParameter("Link") ?: RemoteKeys.getMuxLiveId()
            eventName = intent.data?.getQueryParameter("EventName") ?: ""
            eventId = intent.data?.getQueryParameter("EventId") ?: ""
            eventTitle = intent.data?.getQueryParameter("Title") ?: ""

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the settings, position and duration views inside the PlayerView. findViewById is
     * nullable here, so a layout without one of these ids is skipped. Called after playVideo has
     * attached the player.
     */
    private fun disablePlayerControles() {
        try {
            val playerView = this.playerView
            playerView.findViewById<View?>(R.id.exo_settings)?.visibility = View.GONE
            playerView.findViewById<View?>(R.id.exo_position)?.visibility = View.GONE
            playerView.findViewById<View?>(R.id.exo_duration)?.visibility = View.GONE
        } catch (e: Exception) {
            e.print()
        }
    }

    /**
     * Bundle key for every Message posted to mHandler; handleMessage reads the state string under
     * it.
     */
    var MSG_KEY: String = "MSG_KEY"
        private set
    /**
     * Runs in lifecycleScope, so the coroutine is cancelled if the activity is destroyed first. It
     * shows the HUD, builds the form on the IO dispatcher and makes a blocking POST through
     * PostHelper. success is false only when that block throws.
     */
    private fun endJourneySession() {
        lifecycleScope.launch {
            // onServiceConnected clears this file, so PlaylistSessionId falls back to "" unless
            // something writes it after that.
            val preferences = getSharedPreferences(
                "CREATE_SESSION_PARAMS",
                MODE_PRIVATE
            )
            ProgressHUD.show(this@VideoSessionActivity)
            var regResponse: String? = null
            val success = withContext(Dispatchers.IO) {
                try {
                    // endTimeCopy is stamped here, separately from sessionEndTime, which
                    // completeSession set earlier.
                    prefs.endTimeCopy = deviceTimeStamp
                    val postParams = HashMap<String, String?>()
                    postParams.put("EndTime", prefs.endTimeCopy)
                    postParams.put("AfterEmoji", prefs.emojiEndMood)
                    postParams.put("UserId", prefs.userToken)
                    // Duration comes from the seconds count kept in prefs, passed as a string
                    // through getDurationValue; PauseDuration is sent as raw seconds.
                    postParams.put("Duration", getDurationValue(prefs.totalSecondsPlayed.toString()))
                    postParams.put(
                        "PauseDuration",
                        prefs.sessionPausedDurationInSeconds.toString()
                    )
                    postParams.put("EndHeartRate", prefs.hearRateEndValue)
                    postParams.put("JourneySessionId", prefs.journeySessionId)
                    postParams.put(
                        "PlaylistSessionId",
                        preferences.getString("PlaylistSessionId", "")!!
                    )
                    postParams.put("SessionId", prefs.sessionId)
                    postParams.put(
                        "Notes",
                        ""
                    )
                    postParams.put(
                        "PrivacySetting",
                        ""
                    )
                    postParams.put("IsMuxLiveVideo", "Y")
                    postParams.put("IsYouTubeLiveVideo", "")
                    postParams.put("EventId", eventId)
                    postParams.put("EventName", eventName)
                    postParams.put("Title", eventTitle)
                    // The playback id in use, whether it came from extras, a deep link or the
                    // remote default, is sent as Link.
                    postParams.put("Link", playbackid)
                    val helper = PostHelper()
                    regResponse = helper.performPostCall(
                        "https://api.example/v3/public/session/endlivesession",
                        postParams,
                        this@VideoSessionActivity
                    )
                    L.logMessage("res", "Session Sub RES " + regResponse!!)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.logMessage("sub", " Error  " + e.localizedMessage)
                    false
                }
            }
            // The HUD is hidden on the main thread whatever the outcome; when success is false
            // nothing else happens and the screen stays open.
            ProgressHUD.hide()
            if (success) {
                if (regResponse == null) {
                    this@VideoSessionActivity.gotoActivityClearAll(Home::class)
                } else {
                    var response: JSONObject? = null
                    try {
                        // Expects an object with a "response" object that holds "success" and
                        // "ShowEndScreen". getString throws JSONException when a key is missing;
                        // that is only logged.
                        response = JSONObject(regResponse)
                        val jResponse = response.getJSONObject("response")
                        if (jResponse.getString("success") == "Y") {
                            L.logMessage("play", "Response-myres " + regResponse!!)
                            prefs.selectedJourneyList

                            // "Y" opens SessionConfirmationActivity and hands it the raw reply.
                            // Otherwise a deep-linked screen goes to Home with a cleared stack,
                            // and any other screen simply finishes.
                            if (jResponse.getString("ShowEndScreen")
                                    .equals("Y", ignoreCase = true)
                            ) {
                                startActivity(
                                    Intent(this@VideoSessionActivity, SessionConfirmationActivity::class.java)
                                        .putExtra("response", regResponse)
                                )
                                finish()
                            } else {
                                if (isOpenedFromPush) {
                                    this@VideoSessionActivity.gotoActivityClearAll(Home::class)
                                } else {
                                    finish()
                                }
                            }
                            // finish only schedules destruction, so the session cleanup can still
                            // run here after navigation has started.
                            clearSessionAfterJourneyEnd()
                        } else {
                            toast(
                                this@VideoSessionActivity,RemoteStringHelper.getString(
                                    this@VideoSessionActivity,"could_not_submit_session",R.string.could_not_submit_session)
                            )
                        }
                        // Reached after both branches, so a rejected submission also closes the
                        // screen once its toast is shown.
                        finish()
                    } catch (e: JSONException) {
                        L.logMessage("sub", " error " + e.localizedMessage)
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Enters picture-in-picture with default parameters. In multi-window mode it only shows a
     * toast. Exceptions from the platform call are logged, and the screen stays as it is.
     */
    private fun enterPIPMode() {
        try {
            if (!isInMultiWindowMode) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                Toast.makeText(
                    this,
                    "PIP is not available in multi-window mode",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.print()
        }
    }

    /**
     * Reads playbackid, title, eventid and eventname from extras. With no extras and no deep link,
     * playbackid becomes "", replacing the remote default, and playVideo then toasts and finishes.
     */
    private fun getIntentData() {
        try {
            val intent = intent

            this.playbackid = intent?.getStringExtra("playbackid") ?: ""
            eventTitle = intent?.getStringExtra("title") ?: "Sattva"
            this.eventId = intent?.getStringExtra("eventid") ?: ""
            this.eventName = intent?.getStringExtra("eventname") ?: ""

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private var dontUpdate = false


    /**
     * Null until playVideo assigns it; completeSession reads its position to decide whether
     * anything was watched.
     */
    private var muxPlayer: MuxPlayer? = null


    /**
     * Starts from the remote Mux live id, but getIntentData overwrites it with the extra or "".
     */
    var playbackid = RemoteKeys.getMuxLiveId()
        private set


    /**
     * Reads through binding on each access, so it is valid only after onCreate has inflated the
     * layout.
     */
    private val playerView: PlayerView
        get() = binding.player

    /**
     * A blank id ends the screen at once. Otherwise the player is created, given a media item
     * built from playbackid and eventTitle, prepared, monitored against the view, attached and
     * stored, in that order.
     */
    private fun playVideo() {
        try {
            if (playbackid.isBlank()) {
                toastFailed(
                    this,RemoteStringHelper.getString(
                        this,"something_went_wrong_try_again",   R.string.something_went_wrong_try_again)
                )
                finish()
                return
            }
            // Initialize the MuxPlayer
            val player = videoPlayerHelper.initMuxPlayer()
            val meditItem = videoPlayerHelper.getMeditItem(playbackid, eventTitle)
            // If initMuxPlayer returns null, setting the media item is skipped and the helper
            // calls receive null.
            player?.setMediaItem(meditItem)
            videoPlayerHelper.preparePlayer(player)
            videoPlayerHelper.monitorData(player, playbackid, eventTitle, playerView)
            playerView.player = player
            muxPlayer = player
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Last counter string the service pushed through updateTimer.
     */
    var counter = ""
        private set

    /**
     * Clears any manually set song duration before the session starts, so the service does not
     * carry over a value from an earlier song.
     */
    private fun startIndividualSession() {
        try {
            prefs.songDurationInSecondsSetManually = 0
            startSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stamps the start time first because beginSessionTask sends it. It also clears the song
     * fields, with songName set to the "youtube" placeholder, before the server call and the
     * service start.
     */
    private fun startSession() {

        try {
            prefs.sessionStartTime = deviceTimeStamp
            prefs.songId = ""
            prefs.songName = "youtube"
            prefs.songUrl = ""
            prefs.songLoopFlag = "N"
            prefs.songPrice = ""
            prefs.songDurationExceptionFlag = ""
            prefs.songCategory = ""
            prefs.songImageUrl = ""
            prefs.artistName = ""
            prefs.songDownloadedBolFlag = false
            beginSessionTask()
            // The session service counts the time watched; the binding registers this screen with it.
            val serviceIntent = Intent(this, SessionRunningService::class.java).setAction("STARTFOREGROUND_ACTION")
            startForegroundService(serviceIntent)
            bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the state through mHandler so it is handled on the main thread, whichever thread the
     * service calls from.
     */
    override fun clearSessionScreen(state: String) {
        try {
            // obtainMessage reuses a pooled Message that already targets mHandler.
            val msg: Message = mHandler.obtainMessage()
            val args: Bundle = Bundle()
            args.putString(MSG_KEY, state)
            msg.data = args
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Detaches the player from the view before stopping and releasing it, so the view never holds
     * a released player. Called from both onEnded and onDestroy.
     */
    private fun tearDownPlayer() {
        try {
            playerView.player = null
            muxPlayer.safeStopRelease()
        } catch (e: Exception) {
            e.print()
        }
    }

    /**
     * On connect, this casts the binder, keeps the service and registers this screen as its
     * client. It then clears CREATE_SESSION_PARAMS, starts the service's session and prepares its
     * quick player with an empty argument.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            try {
                val binder: SessionRunningService.MyBinder =
                    service as SessionRunningService.MyBinder
                mBoundService = binder.getService()
                mBoundService.registerClient(this@VideoSessionActivity)
                try {
                    getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE).edit()
                        .clear().apply()
                    println(SessionRunningService.isServiceRunning)
                    mBoundService.startSession()
                    mBoundService.prepareQuickPlayer("")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Set even when the inner start steps throw, because those errors are caught above
                // it. A failed binder cast skips it and leaves the flag false.
                mServiceBound = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Android calls this only when the service's process dies, not on unbindService, so the
        // unbind paths reset the flag themselves.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }


    }

    /**
     * Keeps the screen on, asks for fullscreen and a transparent window, and pads the root by the
     * system-bar insets. It then wires the orientation, picture-in-picture and close buttons, and
     * runs the setup steps in order: helper, extras, deep link, playback, hidden controls, session
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {

                e.print()
            }
            binding = ActivityVideoSessionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ViewCompat.setOnApplyWindowInsetsListener(binding.main){v,insets->
                val systemBars= insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0,systemBars.top,0,systemBars.bottom)
                insets
            }
            // Writes the current time in milliseconds as a string, so each opening of this screen
            // stores a new value.
            prefs.dashboardCacheVersionName = "" + System.currentTimeMillis()
            binding.imgFullScren.setOnClickListener {
                binding.imgExitFullScren.visible()
                binding.imgFullScren.gone()
                // The fullscreen buttons swap places and lock orientation to landscape or
                // portrait; they do not touch system-bar visibility.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            binding.imgExitFullScren.setOnClickListener {
                binding.imgExitFullScren.gone()
                binding.imgFullScren.visible()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }


            binding.imgPipMode.setOnClickListener {
                enterPIPMode()
            }
            videoPlayerHelper = VideoPlayerHelper(this, this@VideoSessionActivity)
            getIntentData()
            deeplinkFlow()
            playVideo()
            disablePlayerControles()
            startIndividualSession()

            binding.imgClose.setOnClickListener {
                completeSession()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drops pending handler messages so none reach a destroyed activity. It clears the service's
     * callback only when it still points at this instance, so a newer screen's registration is
     * left alone. It then unbinds, stops the service and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        println("Destroyed")
        try {
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (mServiceBound) {
                if (this::mBoundService.isInitialized && mBoundService.iUpdateTimerOnUI === this) {
                    mBoundService.iUpdateTimerOnUI = null
                }
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            // The session service started for this screen's video stops with it.
            stopService(Intent(this, SessionRunningService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tearDownPlayer()
    }

    /**
     * Called when playback finishes. The end time is stamped and the player is released before
     * completeSession runs.
     */
    override fun onEnded() {
        try {
            prefs.sessionEndTime = deviceTimeStamp
            tearDownPlayer()
            completeSession()
        } catch (e: Exception) {
            e.print()
        }
    }

    /**
     * Playback failures get no handling on this screen.
     */
    override fun onFailure() {
    }

    /**
     * The new intent is neither stored with setIntent nor parsed, so a second link while this
     * screen is running does not change the stream.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isInPictureInPictureMode) {
            println("onNew Intent")
        }
        println("onNewIntent")
    }

    override fun onPause() {
        super.onPause()
        println("onPause")
    }

    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
        println("Pip Changed ${pipState.isStashed}")
    }

    /**
     * Turns player pause and resume into in-process MEDIA_PAUSE and MEDIA_PLAY broadcasts.
     */
    override fun onPlayPaused(paused: Boolean) {
        println("onPlayPaused")

        if (paused) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@VideoSessionActivity).sendBroadcast(Intent("MEDIA_PAUSE"))
        } else {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@VideoSessionActivity).sendBroadcast(Intent("MEDIA_PLAY"))

        }
    }

    /**
     * Hides the loading spinner once the player reports its first start.
     */
    override fun onPlayStarted() {
        binding.progressbar.gone()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        println("On Start")
    }

    override fun onStarted() {
    }

    override fun onStop() {
        super.onStop()
        println("OnStop")
    }

    override fun onSuccess() {
    }

    /**
     * Leaving with Home or Recents switches the running video into picture-in-picture.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        println("Leave")

        enterPIPMode()
    }

    /**
     * The service's play state is mirrored into the global App.isTaskActive flag.
     */
    override fun playPause(play: Boolean) {
        println("From Service Play $play")

        if (!play) {
            App.isTaskActive = false
        } else {
            App.isTaskActive = true
        }
    }

    override fun clickItem(pos: Int) {

    }

    /**
     * Remaining-time and position strings formatted by calculateElapsedTime in updateTimer;
     * incrementer holds the raw position as an Int.
     */
    var currentSongRemainingTime: String = ""
        private set

    var incrementer = 0
        private set
    private var elapsedTime = ""
    var currentPosition = ""
        private set

    /**
     * Every callback from the service funnels through this main-looper handler. State strings are
     * matched ignoring case, and unknown keys are ignored.
     */
    private val mHandler: Handler

    init {
        // Created in init, before onCreate, on the main looper, so messages posted from service
        // threads run on the UI thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                try {
                    // A Message with no MSG_KEY entry throws here, and the outer catch logs it.
                    val msgKey = msg.data.getString(MSG_KEY)!!
                    L.print(":// messge msgKey " + msgKey)
                    counter
                    currentPosition
                    this@VideoSessionActivity.currentSongRemainingTime
                    incrementer

                    // TIMER messages take no action; updateTimer has already stored the values.
                    if (msgKey.equals("TIMER", true)) {


                    } else if (msgKey.equals("media_paused", true)) {
                        App.isTaskActive = false
                    } else if (msgKey.equals("media_played", true)) {
                        App.isTaskActive = true
                    } else if (msgKey.equals("clear_session_screen", true)) {
                        L.print(":// finish session screen")
                        try {
                            if (mServiceBound) {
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
    }

    /**
     * Stores the service's values, and an empty string leaves the previous value in place. For
     * example, currentPosition "125" sets incrementer to 125 and sets this.currentPosition to
     * calculateElapsedTime(125). A TIMER message is posted afterwards.
     */
    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String
    ) {
        println("From Service Play $counter Seconds = $currentSongRemainingTime")
        this.counter = counter
        this.elapsedTime = elapsedTime
        if (currentSongRemainingTime.length != 0) {
            this.currentSongRemainingTime =
                calculateElapsedTime(currentSongRemainingTime.toLong())
        }
        this.counter = counter
        if (currentPosition.length != 0) {
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            incrementer = currentPosition.toInt()
        }
        val msg: Message = mHandler.obtainMessage()
        val args: Bundle = Bundle()
        args.putString(MSG_KEY, "TIMER")
        msg.data = args
        mHandler.sendMessage(msg)
    }

    /**
     * Forwards any state string from the service to mHandler, as clearSessionScreen does.
     */
    override fun updateUI(state: String) {
        try {
            val msg: Message = mHandler.obtainMessage()
            val args: Bundle = Bundle()
            args.putString(MSG_KEY, state)
            msg.data = args
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG: String? = WisdomVideoPlayerActivity::class.simpleName
    }
}
