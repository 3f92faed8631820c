/*
 * Plays one YouTube video inside a tracked session and reports the end of that session to the
 * backend. onCreate reads the link and event fields from intent extras or a VIEW deep link,
 * derives the video id, sets up the player with a custom play/pause overlay and calls
 * startIndividualSession. That call writes session defaults to prefs, asks the server to create a
 * session, and starts and binds JourneyVideoSessionService. The service reports back through
 * updateTimer, updateUI and clearSessionScreen, which post messages to mHandler. The close button
 * or the video reaching ENDED calls completeSession, and the server's reply then decides whether
 * the confirmation screen, Home or a plain finish follows, with prefs and App.isTaskActive holding
 * the shared state.
 */
package com.milerex.tracker.android.livesession.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Parcel
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityYoutubeVideoSessionBinding
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.service.JourneyVideoSessionService
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import java.util.Objects
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the service's UI callback interface so JourneyVideoSessionService can push timer
 * ticks and control keys to this screen. Of the journey and playback listener methods below, only
 * playPause has a body.
 */
class YoutubeVideoSessionActivity() : BaseActivity(), LifecycleOwner,
    JourneyVideoSessionService.IUpdateTimerOnUI, JourneyListener,
    VideoPlayBackListener {

    override fun selectedItem(item: Any?) {

    }

    override fun selectedItem(from: Int, item: Any?) {

    }


    /**
     * Order matters here: deeplinkFlow runs after the Url extra is read, so a VIEW deep link's
     * Link parameter replaces it. The video id is derived only after both sources have been read.
     * Any exception during setup is caught and printed, which can leave the screen partly built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            print(e)
        }

        try {
            binding = ActivityYoutubeVideoSessionBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Edge-to-edge drawing puts content under the system bars, so the root is padded by
            // the status and navigation bar heights. Left and right padding stay at zero.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) {
                    v: View, insets: WindowInsetsCompat ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            if (intent.hasExtra("Url")) {
                mYoutubeLink = intent.getStringExtra("Url")!!
            }

            // Gives prefs.dashboardCacheVersionName a new millisecond timestamp string each time
            // this screen is created.
            prefs.dashboardCacheVersionName = System.currentTimeMillis().toString() + ""
            deeplinkFlow()

            this@YoutubeVideoSessionActivity.from = intent.getStringExtra("from") ?: ""
            eventName = intent.getStringExtra("eventname") ?: ""
            eventId = intent.getStringExtra("eventid") ?: ""
            eventTitle = intent.getStringExtra("title") ?: ""

            // Uses the pattern match first. For example, a youtu.be path of abc123?t=5 gives
            // abc123, because the capture stops at the question mark.
            YOUTUBE_VIDEO_ID = getVideoIdFromYoutubeUrl(mYoutubeLink).orEmpty()

            // If it's not an embed URL, modify accordingly
            if (YOUTUBE_VIDEO_ID.isEmpty()) {
                // Fallback that takes the last path segment. A link ending in /live/abc has no
                // match in the pattern, so the id becomes abc.
                val u = mYoutubeLink.split("/")
                YOUTUBE_VIDEO_ID = u[u.size - 1]

            }



            // The comparison ignores case, so "promotion" also matches. An empty eventName falls
            // back to the fixed event name below.
            if (from.equals("PROMOTION", ignoreCase = true)) {
                if (eventName.isNotEmpty()) {
                    cioEvent(eventName, true)
                } else {
                    cioEvent("world_meditates_gurudev_2024", true)
                }
            }

            lifecycle.addObserver(binding.youtubePlayerView)
            playerColntrol()

            // Timing starts once the player is configured, but the video itself loads later, in
            // PlayerControlListener.onReady.
            startIndividualSession()

            binding.imgClose.setOnClickListener {
                completeSession()
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Cancels the pending hide first so hideButtonRunnable cannot touch the button after
     * destruction, then releases the player. It unbinds only if still bound, because
     * completeSession or mHandler may already have unbound and unbinding twice throws. Finally it
     * stops the service.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideButtonRunnable)
        binding.youtubePlayerView.release()
        if (mServiceBound) {
            unbindService(mServiceConnection)
            mServiceBound = false
        }
        // The session service started for this screen's video stops with it.
        stopService(Intent(this, JourneyVideoSessionService::class.java))
    }

    /**
     * Asks the server to create a session tagged youtube, using the location, start heart rate,
     * mood and start time already stored in prefs. Nothing is sent without a user token. The call
     * is asynchronous, so the session id arrives later in onResponse.
     */
    private fun beginSessionTask() {

        L.m("loc", "Begin Task")
        try {

            if (prefs.hasUserToken) {
                try {
                    val api = GetRetrofit.api()
                    Objects.requireNonNull(api)
                    api!!.CreateSessionNewAPI(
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
                        "",
                        "Y"
                    ).enqueue(object : Callback<Models.CreateSessionModel?> {
                        override fun onResponse(
                            call: Call<Models.CreateSessionModel?>,
                            response: Response<Models.CreateSessionModel?>
                        ) {
                            val raw = response.raw()
                            val resObj = response.body()
                            // Only a successful HTTP response whose success field is Y stores the
                            // id and clears the quick-start flag. endJourneySession sends
                            // prefs.sessionId as SessionId, so it carries this id only if this
                            // callback has run by then. A failure leaves prefs unchanged.
                            if (raw.isSuccessful) {
                                if (resObj!!.response.success == "Y") {
                                    prefs.isThisQuickStartSession = false
                                    prefs.sessionId = resObj!!.response.sessionId
                                    prefs.sessionId
                                }
                            }
                        }

                        override fun onFailure(call: Call<Models.CreateSessionModel?>, t: Throwable) {
                            t.message
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.m("loc", "error" + e.message)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    /**
     * Runs after the server has accepted the end of the session. It unbinds if still bound, tells
     * local receivers to pause and then close media, stamps sessionEndTime again and resets the
     * session values in prefs. Each block catches its own errors, so a failed unbind does not stop
     * the broadcasts.
     */
    private fun clearSessionAfterJourneyEnd() {
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        try {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("MEDIA_PAUSE")) // Media PAUSED

            prefs.sessionEndTime = deviceTimeStamp

            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("MEDIA_CLOSE"))

            resetSessionValues() // Session values are reseted...


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Shared end path for the close button and the player's ENDED state. It unbinds, pauses media,
     * releases the player and stamps sessionEndTime, then posts the end call only when a network
     * is available. When offline it shows a toast and the screen stays open.
     */
    fun completeSession(){
        L.m("play", "App.isTaskActive " + App.isTaskActive)
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE")) // Media PAUSED

        binding.youtubePlayerView.release()

        prefs.sessionEndTime=deviceTimeStamp

        val ctx = applicationContext
        if (isNetworkAvailable(ctx)) {
            this.endJourneySession()
        } else toast(this, RemoteStringHelper.getString(this,"str_internet_error",R.string.str_internet_error))

    }


    //region Deeplink flow for push notification clicks
    private fun deeplinkFlow() {
        // Only a VIEW intent that carries data counts as a deep link. It sets isOpenedFromPush,
        // which later sends the user to Home instead of just finishing. Without a user token,
        // SplashScreen is started with a cleared stack, yet the query parameters are still read
        // afterwards.
        try {
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    if (!prefs.hasUserToken) {
                        gotoActivityClearAll(SplashScreen::class)
                    }
                    mYoutubeLink = intent.data?.getQueryParameter("Link") ?: ""
                    eventName = intent.data?.getQueryParameter("EventName") ?: ""
                    eventId = intent.data?.getQueryParameter("EventId") ?: ""
                    eventTitle = intent.data?.getQueryParameter("Title") ?: ""

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Runs in lifecycleScope, so it is tied to this activity's lifecycle. The HTTP post runs on
     * Dispatchers.IO, and the reply is parsed back on the main thread after the progress HUD is
     * hidden.
     */
    private fun endJourneySession() {

        lifecycleScope.launch {
            val createSharedPreference = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            ProgressHUD.show(this@YoutubeVideoSessionActivity)
            var regResponse: String? = null


            // success is true only when the post returns without an exception and with a non-null
            // body. A null regResponse makes the !! in the log line throw, and the catch turns
            // that into false.
            val success = withContext(Dispatchers.IO) {
                try {
                    prefs.endTimeCopy = deviceTimeStamp

                    // Form fields for the end call: the end time, mood, heart rate and pause
                    // seconds from prefs; the journey, playlist and session ids; and this screen's
                    // event fields and link, with IsYouTubeLiveVideo fixed to Y.
                    val journeyData = HashMap<String, String>()
                    journeyData["EndTime"] = prefs.endTimeCopy
                    journeyData["AfterEmoji"] = prefs.emojiEndMood
                    journeyData["UserId"] = prefs.userToken
                    journeyData["Duration"] = getDurationValue(prefs.totalSecondsPlayed.toString())
                    journeyData["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
                    journeyData["EndHeartRate"] = prefs.hearRateEndValue
                    journeyData["JourneySessionId"] = prefs.journeySessionId
                    // CREATE_SESSION_PARAMS is cleared in onServiceConnected, so only a
                    // PlaylistSessionId written after that point is sent. The !! relies on the ""
                    // default being returned when the key is absent.
                    journeyData["PlaylistSessionId"] = createSharedPreference.getString("PlaylistSessionId", "")!!
                    journeyData["SessionId"] = prefs.sessionId
                    journeyData["Notes"] = ""
                    journeyData["PrivacySetting"] = ""

                    journeyData["IsMuxLiveVideo"] = ""
                    journeyData["IsYouTubeLiveVideo"] = "Y"
                    journeyData["EventId"] = eventId
                    journeyData["EventName"] = eventName
                    journeyData["Title"] = eventTitle
                    journeyData["Link"] = mYoutubeLink

                    val postHelper = PostHelper()
                    regResponse = postHelper.performPostCall(
                        "https://api.example/v3/public/session/endlivesession",
                        journeyData,
                        this@YoutubeVideoSessionActivity
                    )
                    L.m("res", "Session Sub RES " + regResponse!!)


                    true
                } catch (e: Exception) {
                    e.printStackTrace()

                    L.m("sub", " Error  " + e.localizedMessage)
                    false
                }
            }

            ProgressHUD.hide()
            // The reply must contain response.success. When it is Y, the ShowEndScreen flag picks
            // what follows: for example, Y opens SessionConfirmationActivity with the raw reply,
            // while N with isOpenedFromPush goes to Home and clears the stack. The screen finishes
            // after both Y and non-Y replies. A JSON error is only logged and leaves the screen
            // open.
            if (success) {
                regResponse?.let { resp ->
                    try {
                        val mainObject = JSONObject(resp)
                        val responseObject = mainObject.getJSONObject("response")
                        val status = responseObject.getString("success")

                        if (status == "Y") {
                            L.m("play", "Response-myres $resp")

                            prefs.selectedJourneyList

                            if (responseObject.getString("ShowEndScreen")
                                    .equals("Y", ignoreCase = true)
                            ) {

                                val intent = Intent(
                                    this@YoutubeVideoSessionActivity,
                                    SessionConfirmationActivity::class.java
                                ).putExtra("response", regResponse)
                                startActivity(intent)

                            } else {

                                if (isOpenedFromPush)
                                    this@YoutubeVideoSessionActivity.gotoActivityClearAll(Home::class)
                                else {
                                    finish()
                                }
                            }
                            // Session state is cleared only after a Y reply, so a rejected
                            // submission keeps its prefs values.
                            clearSessionAfterJourneyEnd()
                        } else {

                            toast(this@YoutubeVideoSessionActivity, RemoteStringHelper.getString(
                                this@YoutubeVideoSessionActivity,
                                "could_not_submit_session",
                                R.string.could_not_submit_session
                            )
                            )
                        }
                        finish()
                    } catch (e: JSONException) {
                        L.m("sub", " error " + e.localizedMessage)

                        e.printStackTrace()
                    }
                }


            } else {
                toast(this@YoutubeVideoSessionActivity, RemoteStringHelper.getString(
                    this@YoutubeVideoSessionActivity,
                    "could_not_submit_session",
                    R.string.could_not_submit_session
                )
                )
            }
        }
    }

    /**
     * Returns capture group 1, the text after youtu.be/, watch?v=, v/, embed/ or a user/ path,
     * ending before &, #, ? or a newline. For example, watch?v=abc123&list=x gives abc123. Returns
     * null when nothing matches, as with live/ paths, and the pattern is compiled again on each
     * call.
     */
    fun getVideoIdFromYoutubeUrl(url: String): String? {
        // Regular expression to match YouTube video IDs in the URL
        val youtubePattern = "http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be\\&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)"
        val compiledPattern = Pattern.compile(youtubePattern, Pattern.CASE_INSENSITIVE)

        // Matcher to find the video ID
        val matcher = compiledPattern.matcher(url)
        if (matcher.find()) {
            // Group 1 contains the video ID
            return matcher.group(1)
        }
        return null
    }

    /**
     * Replaces the library's controls with custom_youtube_ui. It keeps that layout's button in
     * playPauseButton, which hideButtonRunnable and PlayerControlListener both rely on.
     */
    private fun playerColntrol(){

        val customUi = layoutInflater.inflate(R.layout.custom_youtube_ui, binding.youtubePlayerView, false)
        playPauseButton = customUi.findViewById(R.id.play_pause_button)

        binding.youtubePlayerView.setCustomPlayerUi(customUi)
        // Keep the player at a 16:9 aspect ratio
        binding.youtubePlayerView.post {
            // Runs in post because the width is still 0 before layout. With integer division, a
            // 1080 px wide view gets 1080 * 9 / 16 = 607 px.
            val height = binding.youtubePlayerView.width * 9 / 16
            binding.youtubePlayerView.layoutParams.height = height
            binding.youtubePlayerView.requestLayout()
        }

        binding.youtubePlayerView.addYouTubePlayerListener(
            PlayerControlListener(this, customUi)

        )

    }

    /**
     * Resets songDurationInSecondsSetManually to 0 before startSession, so a value left from an
     * earlier session is not kept.
     */
    private fun startIndividualSession() {


        try {

            prefs.songDurationInSecondsSetManually = 0


            startSession()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appInPauseState() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInResumeState() {
    }

    override fun onBackPressedCompat() {
    }

    /**
     * Forwards the service's key through mHandler instead of acting on it here, so the key is
     * handled on the handler's thread. A failure to post is only printed.
     */
    override fun updateUI(msgKey: String) {
        try {
            val msg = mHandler!!.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, msgKey)
            msg.data = bundle
            mHandler!!.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores the service's latest readings, then posts a TIMER message, which mHandler ignores.
     * Non-empty remaining and total values must be whole-number strings, since toLong and toInt
     * parse them. For example, a totalSongDuration of 125 sets incrementer to 125 and
     * currentPosition to calculateElapsedTime(125).
     */
    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        totalSongDuration: String,
        currentSongRemainingTime: String
    ) {
        this.counter = counter
        this.elapsedTime = elapsedTime

        if (currentSongRemainingTime.isNotEmpty()) {
            this.currentSongRemainingTime =
                calculateElapsedTime(currentSongRemainingTime.toLong())
        }
        this.counter = counter

        if (totalSongDuration.isNotEmpty()) {
            currentPosition =
                calculateElapsedTime(totalSongDuration.toLong())
            incrementer = totalSongDuration.toInt()
        }

        val msg = mHandler!!.obtainMessage()
        val bundle = Bundle()
        bundle.putString(MSG_KEY, "TIMER")
        msg.data = bundle
        mHandler!!.sendMessage(msg)

    }

    /**
     * Mirrors the playback state into App.isTaskActive, the same flag that the media_paused and
     * media_played messages set.
     */
    override fun playPause(isPlay: Boolean) {
        if (!isPlay) {

            App.isTaskActive = false
        } else {
            App.isTaskActive = true
        }
    }

    override fun onEnded() {
    }

    override fun onFailure() {
    }

    override fun onPlayPaused(paused: Boolean) {
    }

    override fun onPlayStarted() {
    }

    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    /**
     * Writes the start timestamp and empty song fields, with the song name youtube, before
     * beginSessionTask runs, because that request sends prefs.sessionStartTime.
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
            val serviceIntent = Intent(this, JourneyVideoSessionService::class.java).setAction("STARTFOREGROUND_ACTION")
            // Starting the service before binding means it is not tied to the binding alone, so
            // unbinding in completeSession does not by itself end it. onDestroy stops it.
            startForegroundService(serviceIntent)
            bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the key the same way as updateUI; mHandler finishes the screen when the key is
     * clear_session_screen.
     */
    override fun clearSessionScreen(msgKey: String) {
        try {
            val msg = mHandler!!.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, msgKey)
            msg.data = bundle
            mHandler!!.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun clickItem(pos: Int) {

    }



    /** 1. Service Binding */

    lateinit var mBoundService: JourneyVideoSessionService

    var mServiceBound = false


    /** 2. Activity context to service as seen below  */
    private val mServiceConnection = object : ServiceConnection {

        // Casts the binder to the service's MyBinder, registers this activity as the client that
        // receives updates, wipes CREATE_SESSION_PARAMS and starts the service's session.
        // mServiceBound becomes true only if the cast and registration succeed; otherwise the
        // later unbind calls are skipped.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            try {
                val myBinder = service as JourneyVideoSessionService.MyBinder
                mBoundService =
                    myBinder.service
                mBoundService.registerClient(this@YoutubeVideoSessionActivity) // Activity register in the service as client for communication!
                try {
                    getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE).edit().clear().apply()

                    JourneyVideoSessionService.isServiceRunning
                    mBoundService.startSession()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                mServiceBound = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Only resets the flag, so the unbind guards elsewhere skip unbinding afterwards.
        override fun onServiceDisconnected(className: ComponentName) {

            mServiceBound = false

        }
    }

    /**
     * Latest counter text from updateTimer; it can be read from outside but is written only inside
     * this class.
     */
    var counter = ""
        private set
    private var elapsedTime = ""
    var currentSongRemainingTime = ""
        private set
    /**
     * Bundle key shared by every message sent to mHandler; senders and the handler must use the
     * same value.
     */
    var MSG_KEY = "MSG_KEY"
        private set

    // Handles the messages sent by the service on the main thread
    private val mHandler = object : Handler() {
        // Dispatches on the key, ignoring case. TIMER is ignored, media_paused and media_played
        // set App.isTaskActive, and clear_session_screen unbinds if bound, clears the flag and
        // finishes without calling the end-session API. A message without the key throws on the !!
        // and is only logged.
        override fun handleMessage(msg: Message) {
            try {
                val msgKey = msg.data.getString(MSG_KEY)!!
                L.print(":// messge msgKey $msgKey")

                if (!msgKey.equals("TIMER", ignoreCase = true)) {

                    if (msgKey.equals("media_paused", ignoreCase = true)) {
                        App.isTaskActive = false
                    } else if (msgKey.equals("media_played", ignoreCase = true)) {
                        App.isTaskActive = true
                    } else if (msgKey.equals("clear_session_screen", ignoreCase = true)) {
                        L.print(":// finish session screen")

                        try {

                            if (mServiceBound) {
                                unbindService(mServiceConnection)
                                mServiceBound = false
                            }

                            if (App.isTaskActive) {

                                App.isTaskActive = false
                            }

                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        finish()

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Total duration from the last updateTimer as an Int, in whatever unit the service sends.
     */
    var incrementer: Int = 0
        private set

    var currentPosition = ""
        private set


    private lateinit var binding: ActivityYoutubeVideoSessionBinding
    private var dontUpdate = false

    private var isOpenedFromPush = false
    /**
     * Sets only mYoutubeLink from the parcel; the !! throws if readString returns null.
     */
    constructor(`in`: Parcel) : this() {
        mYoutubeLink = `in`.readString()!!
    }

    /**
     * Holds the activity and the custom overlay so it can wire up the player controls once the
     * player is ready.
     */
    private class PlayerControlListener(
        private val activity: YoutubeVideoSessionActivity,
        private val customUi: View
    ) : AbstractYouTubePlayerListener() {
        /**
         * Loads the video from 0 seconds. Click handlers are attached only here because they need
         * the ready YouTubePlayer, so taps on the overlay do nothing before this point.
         */
        override fun onReady(youTubePlayer: YouTubePlayer) {

            youTubePlayer.loadVideo(activity.YOUTUBE_VIDEO_ID, 0f)

            val customLayout = customUi.findViewById<FrameLayout>(R.id.customLayout)
            customLayout.setOnClickListener {
                showPlayPauseButton(activity, it)
            }

            activity.playPauseButton.setOnClickListener {
                togglePlayback(activity, youTubePlayer, it)
            }

            youTubePlayer.addListener( object: AbstractYouTubePlayerListener() {
                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    try {
                        super.onStateChange(youTubePlayer, state)
                        // isPlaying is true only in PLAYING. Buffering, paused and ended all count
                        // as not playing, so a toggle during buffering calls play.
                        activity.isPlaying = state == PlayerConstants.PlayerState.PLAYING
                        activity.playPauseButton.setImageResource(if (activity.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)

                        // Every state change restarts the 3000 ms hide timer. Removing the
                        // callback first keeps only one hide pending, so the delay always counts
                        // from the latest event.
                        activity.handler.removeCallbacks(activity.hideButtonRunnable)
                        activity.handler.postDelayed(activity.hideButtonRunnable, 3000)


                        // Reaching the end of the video ends the session the same way as the close
                        // button.
                        if (PlayerConstants.PlayerState.ENDED == state) {

                            activity.completeSession()
                        }

                    } catch (e: Exception) {
                        print(e)
                    }
                }
            })

        }



        companion object {
            // Show the play/pause button and hide it again after 3 seconds
            private fun showPlayPauseButton(activity: YoutubeVideoSessionActivity, view: View) {
                activity.playPauseButton.visibility = View.VISIBLE
                activity.handler.removeCallbacks(activity.hideButtonRunnable)
                activity.handler.postDelayed(activity.hideButtonRunnable, 3000)
            }
            private fun togglePlayback(
                activity: YoutubeVideoSessionActivity,
                youTubePlayer: YouTubePlayer,
                view: View
            ) {
                // Picks the action from activity.isPlaying, which onStateChange keeps current. The
                // icon changes at once and is set again when onStateChange reports the player's
                // new state.
                if (activity.isPlaying) {
                    youTubePlayer.pause()
                    activity.playPauseButton.setImageResource(android.R.drawable.ic_media_play)
                } else {
                    youTubePlayer.play()
                    activity.playPauseButton.setImageResource(android.R.drawable.ic_media_pause)
                }
                activity.handler.removeCallbacks(activity.hideButtonRunnable)
                activity.handler.postDelayed(activity.hideButtonRunnable, 3000) // Hide button after 3 seconds
            }
        }
    }

    ///session part


    var YOUTUBE_VIDEO_ID = ""
    /**
     * Source link from the Url extra or a deep link; it is sent back as Link when the session
     * ends.
     */
    var mYoutubeLink = ""

    private var from: String = ""
    var eventName: String = ""
    var eventId = ""
        private set
    var eventTitle = ""
        private set

    /**
     * Handler used only for the delayed hide of the play/pause button; onDestroy removes its
     * pending callbacks.
     */
    val handler = Handler()

    private val gson = Gson()

    /**
     * Hides the button with GONE, so playPauseButton must already have been set by playerColntrol
     * before this runs.
     */
    val hideButtonRunnable = Runnable {
        playPauseButton.visibility = View.GONE
    }

    /**
     * Mirrors whether the player last reported PLAYING, and togglePlayback reads it to choose
     * between pause and play.
     */
    var isPlaying = false
    lateinit var playPauseButton: ImageButton

}
