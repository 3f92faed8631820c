/*
 * Runs one mudra video session on screen while a bound foreground MudrasSessonService keeps the
 * session time. On launch it plays the mudra video from a decrypted local copy in the
 * ".MudraSongs" folder when a matching file exists, or streams it when online, and otherwise
 * leaves the thumbnail showing. The service reports back through the IUpdateTimerOnUI callbacks,
 * which post Bundle messages keyed by MSG_KEY to the main-looper mHandler, and that handler
 * updates the labels and progress bar. Local broadcasts and the complete, discard and back actions
 * end the session, and completion either submits it through MudrasSessionViewModel, whose events
 * route to the confirmation screen, or stores it offline. onCreate picks the starting state: the
 * completion flow, reattaching to a running service, or starting and binding a new one.
 */
package com.milerex.tracker.android.mudras

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.NotificationCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityMudrasVideoSessionBinding
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.mudras.adapter.StepsAdapter
import com.milerex.tracker.android.mudras.vm.MudrasSessionViewModel
import com.milerex.tracker.android.mudras.vm.SessionEvent
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PlayerStateMirror
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.isMyServiceRunning
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.storeSession
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.mediaPlayer.SessionNotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Implements IUpdateTimerOnUI so the service can push timer ticks, play state and completion to
 * this screen. Implements Player.Listener so ExoPlayer state changes can swap between the video
 * view and the thumbnail.
 */
@UnstableApi
class MudrasVideoSessionActivity : BaseActivity(), MudrasSessonService.IUpdateTimerOnUI, Player.Listener {
    /**
     * Notification id used by showNotification. showTimeEndNotification posts under 100 instead,
     * so the two notifications do not replace each other, while a repeat of either one replaces
     * its earlier post.
     */
    private val HELLO_ID = 155
    private lateinit var binding: ActivityMudrasVideoSessionBinding
    /**
     * Assigned only in onServiceConnected, so it stays uninitialized when the screen reopens onto
     * an already running service. onDestroy checks isInitialized before touching it.
     */
    lateinit var mBoundService: MudrasSessonService
    /**
     * Set true only after a successful connection, and reset by each of the three places that
     * unbind. Checking it before unbindService keeps the unbind to once per binding.
     */
    var mServiceBound = false
    /**
     * The screen's idea of whether the session is playing. onPlayPauseClicked branches on it, so
     * the handler, playPause, onCreate and completeSession must each keep it in step with the
     * label they show.
     */
    var isTaskActive = false
    var songName: String? = null
        private set
    private var counter: String = ""
    /**
     * Elapsed position as "mm:ss" text, rebuilt by updateTimer and shown in txtSeekIncrementTime
     * when a TIMER message is handled.
     */
    var currentPosition: String = ""
        private set
    /**
     * Remaining-time text exactly as the service sends it. The handler shows it with a leading
     * "-".
     */
    var elapsedTime: String = ""
        private set
    /**
     * Raw elapsed seconds from the last updateTimer. It is used as pbSeekbar progress, whose max
     * is set to songDurationInSeconds in onCreate, so both sides are in seconds.
     */
    var incrementer: Int = 0
        private set

    private var time: String? = null
    private var AlreadySetDurationInSeconds: Int = 0
    /**
     * Copy of prefs.sessionCompletedBoolFlag taken in onCreate. When true the screen opens
     * straight into the completion flow and no service is started.
     */
    private var isSession_NeedsToEnd = false
    private var isChronometerRunnig = false
    private var musicCategory: String? = null

    /**
     * Loaded from prefs in displayUIToCompleteSession and written back to prefs on pause. A value
     * of zero there makes the completion path cancel all notifications and post its own.
     */
    private var chrotimeWhenStopped: Long = 0
    /**
     * Guard so a session is submitted at most once. sessionInitializeTask sets it before calling
     * the view model, and each handled view-model event clears it again.
     */
    var sessionInitalize = false
        private set
    /**
     * Bundle key shared by every message sent to mHandler. The values are state names, which the
     * handler compares ignoring case.
     */
    var MSG_KEY = "MSG_KEY"
        private set

    /**
     * Holds the create-session parameters. currentPlaylistSessionId reads "PlaylistSessionId" from
     * it, and closeSession clears it.
     */
    lateinit var playListSessionPref: SharedPreferences
    /**
     * Set once, after the folder scan in onCreate. NetworkChangeReceiver reuses it to choose
     * between the local copy and the stream without scanning again.
     */
    private var isSongDownloded = false
    /**
     * Built in onCreate before the scan coroutine launches, because playDownloadedVideo passes it
     * to the encrypted data source factory and would throw if it were still uninitialized.
     */
    private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter

    /**
     * playPause routes its requests through this mirror, and the mirror applies them via
     * syncPlayWhenReady. onDestroy cancels it so no request reaches a released player.
     */
    private val mediaPlayWhenReadyMirror = PlayerStateMirror { syncPlayWhenReady(it) }

    private fun syncPlayWhenReady(playWhenReady: Boolean) {
        // After finish or destroy the player may already be released by onDestroy, so late
        // requests are dropped here.
        if (isFinishing || isDestroyed) return
        // Writes only when the value differs, so a repeated request does not set the player again.
        if (mediaPlayer?.playWhenReady != playWhenReady) {
            mediaPlayer?.playWhenReady = playWhenReady
        }
    }

    /**
     * Every view change requested by the service callbacks is funnelled through this main-looper
     * handler. It knows four keys, "TIMER", "media_paused", "media_played" and
     * "clear_session_screen"; a missing key or any other value is ignored.
     */
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                val msgKey = msg.data.getString(MSG_KEY)
                L.print(":// messge msgKey $msgKey")
                if (msgKey != null && msgKey.equals("TIMER", ignoreCase = true)) {
                    // The values are read from the fields when the message is handled, not when it
                    // was sent, so if a newer updateTimer has already run, the newer values are
                    // shown.
                    binding.txtSeekIncrementTime.text = currentPosition
                    binding.txtSeekDecrementTime.text = "-$elapsedTime"
                    binding.pbSeekbar.progress = incrementer
                } else if (msgKey != null && msgKey.equals(
                        "media_paused",
                        ignoreCase = true
                    )
                ) {
                    // Service-side pause: the label flips and isTaskActive goes false, so the next
                    // tap on the button plays again.
                    binding.txtPlayPause.text = strPlay()
                    isTaskActive = false
                } else if (msgKey != null && msgKey.equals(
                        "media_played",
                        ignoreCase = true
                    )
                ) {
                    binding.txtPlayPause.text = strPause()
                    isTaskActive = true

                } else if (msgKey != null && msgKey.equals(
                        "clear_session_screen",
                        ignoreCase = true
                    )
                ) {
                    L.print(":// finish session screen")
                    // Completes the session only when the service's companion flag says the song
                    // reached its end. Otherwise the message has no effect.
                    if (MudrasSessonService.songOnCompleteionReached) {
                        println("fff mMediaPlayer from COMPLETED")
                        completeSession()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    private val sessionViewModel: MudrasSessionViewModel by viewModels()
    @Volatile
    private var mIvParameterSpec: IvParameterSpec? = null
    @Volatile
    private var mSecretKeySpec: SecretKeySpec? = null
    @Volatile
    private var mCipher: Cipher? = null
    /**
     * Replaced by every call to playVideoSong or playDownloadedVideo after the previous instance
     * is released. It is null before the first play and after onDestroy.
     */
    internal var mediaPlayer: ExoPlayer? = null


    /**
     * Forwards the given state string as the message key, so a "clear_session_screen" value
     * reaches the completion branch in mHandler.
     */
    override fun clearSessionScreen(state: String?) {
        try {
            val msg = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            msg.data = b
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The position arrives as text holding whole seconds. It is parsed, formatted and stored
     * alongside the other two strings, and a TIMER message then refreshes the views on the main
     * thread.
     */
    override fun updateTimer(counter: String?, elapsedTime: String?, currentPosition: String?) {

        try {

            // A null or non-numeric position drops the whole update, so counter, labels and
            // progress all keep their previous values.
            val currentPositionintent = currentPosition?.toLongOrNull()
            if (currentPositionintent == null){
                return
            }
            this@MudrasVideoSessionActivity.counter = counter ?: ""
            // Example: a position of "125" is stored as "02:05", and incrementer becomes 125.
            this@MudrasVideoSessionActivity.currentPosition = calculateElapsedTime(currentPositionintent)
            this@MudrasVideoSessionActivity.elapsedTime = elapsedTime ?: ""
            incrementer =currentPositionintent.toInt()
            val msg = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, "TIMER")
            msg.data = b
            mHandler.sendMessage(msg)



        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same path as clearSessionScreen: the state string becomes the message key, so only the four
     * keys mHandler knows have any effect.
     */
    override fun updateUI(state: String?) {
        try {
            val msg = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            msg.data = b
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Formats a number of seconds as "mm:ss"
    private fun calculateElapsedTime(eTime: Long): String {
        // Example: 125 gives minutes 2 and seconds 5, so "02:05". 600 gives "10:00", and 0 gives
        // "00:00". Minutes are never wrapped into hours, so 6000 seconds gives "100:00".
        val minutes = (eTime / 60).toInt()
        val seconds = (eTime - minutes * 60).toInt()
        return "${if (minutes > 0) if (minutes < 10) "0$minutes" else "" + minutes else "00"}:${if (seconds > 0) if (seconds < 10) "0$seconds" else "" + seconds else "00"}"
    }

    /**
     * Registered for "mediaplayer.action.ERROR", and it only logs.
     */
    private var errorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            L.m("play", "error")
        }
    }

    /**
     * Registered for "MEDIA_CLOSE". completeSession sets isClassRecreated before it sends that
     * broadcast itself, so its own broadcast only refreshes the end time here.
     */
    private var notificationsessionComplted: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            prefs.sessionEndTime = deviceTimeStamp
            // isClassRecreated is set by displayUIToCompleteSession and completeSession, so only a
            // MEDIA_CLOSE arriving before either shows the completion flow. The end time is still
            // refreshed on every one.
            if (!isClassRecreated) {
                println("fff mMediaPlayer from notificationsessionComplted")
                displayUIToCompleteSession()
            }
        }
    }

    /**
     * Handles "VIDEO_END" by showing the thumbnail and hiding both video views. The player itself
     * is neither paused nor released.
     */
    private var videoEnded: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            println("fff mMediaPlayer from videoEnded")
            load(binding.imgThumpnail, prefs.songImageUrl)
            visible(binding.imgThumpnail)
            gone(binding.playerView)
            gone(binding.videoView)
        }
    }

    /**
     * On "end_session" it records the end time and posts the time-end notification, but it does
     * not finish the screen or start the completion flow.
     */
    private var endSession: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            L.m("play", "TIME REACHED BAORCAST in Class ")
            prefs.sessionEndTime = deviceTimeStamp
            showTimeEndNotification()

        }
    }

    /**
     * On "ENABLE_PLAY_MODE" only the label changes. isTaskActive and the player are left as they
     * were.
     */
    private val enableButton: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.txtPlayPause.text = strPlay()
        }
    }



    /**
     * Connects this screen to MudrasSessonService once bindService in onCreate succeeds.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            try {
                println("fff mMediaPlayer from mServiceConnection")
                val myBinder: MudrasSessonService.MyBinder = service as MudrasSessonService.MyBinder
                mBoundService = myBinder.service
                // The client is registered before startSession, so the service already holds this
                // screen when the session starts.
                mBoundService.registerClient(this@MudrasVideoSessionActivity)
                try {
                    // A failure in startSession is caught on its own, so mServiceBound still
                    // becomes true and the later unbind paths still run.
                    mBoundService.startSession()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mServiceBound = true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Android calls this only when the connection is lost, not on unbindService. mBoundService
        // keeps pointing at the old instance.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }

    /**
     * Gives a press feedback: the view starts at rest at scale 1 with an outward velocity of 4,
     * overshoots, and oscillates back to 1. A damping ratio of 0.35 is underdamped, so a few
     * visible bounces occur.
     */
    private fun springBounce(view: View) {
        // Scales the view uniformly on both axes
        val scale = object : FloatPropertyCompat<View>("scale") {
            override fun getValue(target: View): Float = target.scaleX

            override fun setValue(target: View, value: Float) {
                target.scaleX = value
                target.scaleY = value
            }
        }
        SpringAnimation(view, scale).also {
            it.setSpring(SpringForce(1f).apply {
                setStiffness(200f)
                setDampingRatio(0.35f)
            })
            // The animation ends once scale changes fall below 0.002, a threshold suited to
            // unitless scale values.
            it.setMinimumVisibleChange(0.002f)
            it.setStartVelocity(4f)
        }.start()
    }

    /**
     * RemoteStringHelper lookups with the bundled string resource passed as the fallback. The play
     * and pause labels always come from here.
     */
    private fun strPause(): String =
        RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)

    private fun strPlay(): String =
        RemoteStringHelper.getString(this, "str_play", R.string.str_play)


    @UnstableApi
    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            // The window flags are set before super.onCreate, and a failure there is only printed,
            // so the screen still builds.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (e: Exception) {
            print(e)
        }
        try {
            // The whole setup sits in one try. Any exception stops the remaining steps and
            // returns, which can leave the screen partly set up.
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()

            binding = ActivityMudrasVideoSessionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Back acts as discard, through closeSession, not as complete.
            onBackPressedDispatcher.addCallback(this@MudrasVideoSessionActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeSession()
                }
            })
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                applyWindowInsets(view, insets)
            }


            // Both values are read from prefs before the start-time decision below needs the
            // completion flag.
            AlreadySetDurationInSeconds = prefs.songDurationInSecondsSetManually
            isSession_NeedsToEnd = prefs.sessionCompletedBoolFlag

            // The session start time is set only for a new session, not when the screen is reopened.
            if (!isSession_NeedsToEnd && !isMyServiceRunning(MudrasSessonService::class.java, this)) {
                prefs.sessionStartTime = deviceTimeStamp
            }
            // Must be set before any completion path, because currentPlaylistSessionId reads it.
            playListSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)

            songName = prefs.songName
            try {
                val mgr = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // Pauses playback when the phone starts ringing. Nothing resumes it afterwards;
                // the user or the service has to play again.
                val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                        if (state == TelephonyManager.CALL_STATE_RINGING) {
                            if (mediaPlayer != null) {
                                mediaPlayer?.setPlayWhenReady(false)
                            }
                        }
                    }
                }

                val uri = Uri.parse(prefs.videoUrl)
                gone(binding.videoView)

                // The cipher setup and the folder listing run on the IO dispatcher. The choice of
                // source then runs back on the main thread, where ExoPlayer and the views are
                // touched.
                lifecycleScope.launch {
                    try {
                        val downloadedVideoList = withContext(Dispatchers.IO) {
                            initDecryptionCipher()
                            val names = HashSet<String>()
                            File(Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs")
                                .listFiles()?.forEach { names.add(it.name) }
                            names
                        }
                        L.m("video song_name",songName?:"")
                        L.m("play", "downloadedVideoNames $downloadedVideoList")
                        // Requires an exact file name, the song name followed by ".mp4".
                        isSongDownloded = downloadedVideoList.contains("$songName.mp4")
                        L.print(":// total song duration ${prefs.songDurationInSeconds}")
                        L.print(":// video isVideoDownloded $isSongDownloded")

                        // Order of choice: the decrypted local file first, then a stream only when
                        // online and this is not a quick-start session. With neither, no player is
                        // built and the thumbnail stays.
                        if (isSongDownloded) {
                            val newMediaPath =
                                Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator + "$songName.mp4"
                            val newFile = File(newMediaPath).absolutePath

                            L.m("video", "Play the song with just name  $newMediaPath")

                            playDownloadedVideo(newFile)
                        } else if (isNetworkAvailable(this@MudrasVideoSessionActivity)) {
                            if (!prefs.isThisQuickStartSession) {
                                playVideoSong(uri)
                            }

                            L.m("play", "start Streaming -1 ")
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
                // The listener is kept in callStateListener so onDestroy can stop it with
                // LISTEN_NONE.
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                callStateListener = phoneStateListener
            } catch (ig: Exception) {
                ig.printStackTrace()
            }
            // The local receivers are registered before the service is started further down in
            // onCreate.
            registerLocalReceivers()
            // Starts collecting view-model events before any path can call sessionInitializeTask.
            observeSessionEvents()

            if (prefs.songCategory == "QuickPlay_SESSION") {
                L.m("play", "Song Quick Play")

            } else {
                if (!(intent.getStringExtra("LyricsUrl") == null || intent.getStringExtra("LyricsUrl")!!.trim { it <= ' ' }.isEmpty() || intent.getStringExtra(
                        "LyricsUrl"
                    )!!.lowercase() == null)
                ) {
                }
            }

            // Starts with the pause label; the completion branch below changes it back to play and
            // disables the button.
            binding.txtPlayPause.text = strPause()
            try {
                var challangeId =
                    prefs.challengeId
                this.songName = prefs.songName
                musicCategory = prefs.songCategory

                if (prefs.sessionType ==
                    "QuickPlay_SESSION"
                ) {
                    L.m("play", "1")

                } else {
                    if (songName == null) {
                        L.m("play", "3")
                    } else {
                        if (musicCategory != null && musicCategory == "Music") {
                            L.m("play", "4")
                        } else {
                            L.m("play", "4")
                        }
                    }
                }

                L.m("play", " SessionProgress songName ${songName!!}")
                L.m(
                    "play", " SessionProgress session " +
                            prefs.songCategory
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Three starting states: the completion flow when the session already ended; only
            // restoring the playing UI when the service is still running, with no bind, so
            // mServiceBound stays false; otherwise starting and binding a new service.
            if (isSession_NeedsToEnd) {
                displayUIToCompleteSession()
            } else {
                if (isMyServiceRunning(MudrasSessonService::class.java, this)) {
                    displayUIonNotificationClick()
                } else {
                    try {
                        val time = System.currentTimeMillis()
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = time


                        var sdf = when (Locale.getDefault().language == "pt") {
                            true -> {
                                SimpleDateFormat("HH:mm")
                            }

                            else -> {
                                if (get24HourMode(this))
                                    SimpleDateFormat("HH:mm")
                                else
                                    SimpleDateFormat("hh:mm a")
                            }
                        }


                        val currentTime = sdf.format(calendar.time)
                        // A new session clears the completion flag left from any earlier one.
                        prefs.sessionCompletedBoolFlag = false

                        binding.txtPlayPause.text = strPause()

                        isTaskActive = true

                        L.m("play", "AlreadyPlayed Timw ${prefs.totalSecondsPlayed}")

                        try {
                            val intent = Intent(
                                this@MudrasVideoSessionActivity,
                                MudrasSessonService::class.java
                            )
                            // The action string tells the service how it is being started.
                            intent.setAction("STARTFOREGROUND_ACTION");
                            val fromClassIntent = getIntent().getStringExtra("from_class");
                            // && binds tighter than ||, so "home" or "Dash" in any case are
                            // forwarded only with the extra present, while "SET_TIMER" is tested
                            // on its own. A missing extra gives a null String, whose equals
                            // returns false, so nothing is forwarded.
                            if (getIntent().hasExtra("from_class") && fromClassIntent != null && (fromClassIntent.equals("home",ignoreCase = true) || fromClassIntent.equals("Dash",ignoreCase = true)) || fromClassIntent.equals("SET_TIMER", ignoreCase = true)) {
                                L.print(":// from class session inclued $fromClassIntent")
                                intent.putExtra("from_class",fromClassIntent)
                            } else {
                                L.print(":// from class session not inclued $fromClassIntent")
                            }
                            // The started state keeps the service running after this screen
                            // unbinds. BIND_AUTO_CREATE then delivers the binder to
                            // mServiceConnection.
                            startForegroundService(intent)
                            bindService(intent, mServiceConnection, BIND_AUTO_CREATE)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The play and pause control is wired only when the session has not ended. The
                // completion branch leaves it unwired and displayUIToCompleteSession disables it.
                binding.llPlayPauseLayer.setOnClickListener { onPlayPauseClicked(this, it) }
            }
            try {
                // Discard and complete are wired in every starting state.
                val mTitle: String = RemoteStringHelper.getString(this, "discard", R.string.discard)
                binding.tvDiscard.text = mTitle
                binding.llDiscardLayer.setOnClickListener { onDiscardClicked(this, it) }
                binding.llCompleteLayer.setOnClickListener { onCompleteClicked(this, it) }

                binding.txtMudraName.text=prefs.songName
                binding.txtAliasName.text=prefs.mudraAliasName
                load(binding.imgThumpnail,prefs.songImageUrl)
                setupStepsList()
                // Both calls bring the steps list to the top on open.
                binding.scrollView.fullScroll(View.FOCUS_UP)
                binding.scrollView.smoothScrollTo(0, 0)
                binding.pbSeekbar.progress = 0
                // The max is in whole seconds, matching incrementer.
                binding.pbSeekbar.max = prefs.songDurationInSeconds
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * A fresh receiver is created and registered on every resume and unregistered on every pause,
     * so at most one is registered at a time.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding.videoView.start()
            networkChangeReceiver = NetworkChangeReceiver()
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            // Registering for CONNECTIVITY_ACTION redelivers the last sticky broadcast at once,
            // which NetworkChangeReceiver ignores.
            registerReceiver(networkChangeReceiver!!, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // If registration failed in onResume, the unregister throws; that is caught and
            // printed.
            networkChangeReceiver?.let { unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Streams the video over HTTP. A previous player is released and a new ExoPlayer is built,
     * then a single progressive source wrapped in a ConcatenatingMediaSource is set with a
     * position reset, prepared, played and looped.
     */
    private fun playVideoSong(uri: Uri) {
        try {
            // The view is detached before the old player is released so it never holds a released
            // instance.
            binding.playerView.setPlayer(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        try {
            safeStopRelease(mediaPlayer)
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl()).build()
            try {
                binding.playerView.setPlayer(mediaPlayer)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this, "Sattva"))
            // DefaultDataSource uses the HTTP factory for network URIs and its own sources for
            // file or content URIs.
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(
                this,
                httpDataSourceFactory
            )
            var mediaItem = MediaItem.Builder().setUri(uri).setTag("session").build()
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            val concatenatingMediaSource = ConcatenatingMediaSource()
            concatenatingMediaSource.addMediaSource(mediaSource)
            // true resets the position, so each call starts from the beginning.
            mediaPlayer?.setMediaSource(concatenatingMediaSource, true)
            mediaPlayer?.prepare()
            L.print(":// audiofocus granted thread")
            mediaPlayer?.addListener(this)
            mediaPlayer?.setPlayWhenReady(true)
            // With REPEAT_MODE_ONE a single item loops and does not reach STATE_ENDED during
            // normal playback, so the end of the session comes from the service, not from the
            // player.
            mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same sequence as playVideoSong, but the data source decrypts the file with the cipher
     * fields. If building the player fails, it returns before any source is attached.
     */
    private fun playDownloadedVideo(videoPath: String) {
        try {
            binding.playerView.setPlayer(null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            safeStopRelease(mediaPlayer)
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(DefaultLoadControl()).build()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        try {
            binding.playerView.setPlayer(mediaPlayer)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // Needs initDecryptionCipher to have succeeded. With any of the three fields null the
            // !! throws, which is caught, leaving a prepared-nothing player attached to the view.
            val dataSourceFactory: DataSource.Factory = EncryptedFileDataSourceFactory(
                mCipher!!, mSecretKeySpec!!, mIvParameterSpec!!, BANDWIDTH_METER
            )


            val extractorsFactory = DefaultExtractorsFactory()


            val mediaUri = Uri.parse(videoPath)
            val mediaItem = MediaItem.Builder().setUri(mediaUri).setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val mediaSource: MediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
            val concatenatingMediaSource = ConcatenatingMediaSource()
            concatenatingMediaSource.addMediaSource(mediaSource)
            mediaPlayer?.setMediaSource(concatenatingMediaSource, true)
            mediaPlayer?.prepare()
            L.print(":// audiofocus granted thread")
            mediaPlayer?.addListener(this)
            mediaPlayer?.setPlayWhenReady(true)
            mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Registers six receivers. onDestroy unregisters the same six from its own list, so a receiver
     * added here must be added there too.
     */
    private fun registerLocalReceivers() {
        try {
            val broadcastManager = LocalBroadcastManager.getInstance(this)

            broadcastManager.registerReceiver(videoEnded, IntentFilter("VIDEO_END"))
            // updateBackgroudReceiver is declared further down, but as a property initializer it
            // is set at construction, before onCreate runs this.
            broadcastManager.registerReceiver(updateBackgroudReceiver, IntentFilter("AutoComplete_OFF"))

            broadcastManager.registerReceiver(notificationsessionComplted, IntentFilter("MEDIA_CLOSE"))
            broadcastManager.registerReceiver(errorReceiver, IntentFilter("mediaplayer.action.ERROR"))
            broadcastManager.registerReceiver(endSession, IntentFilter("end_session"))
            broadcastManager.registerReceiver(enableButton, IntentFilter("ENABLE_PLAY_MODE"))

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds the key spec, the IV and a cipher in DECRYPT_MODE from the DownloadIntentService
     * constants. onCreate calls it on the IO dispatcher. A failure is only printed and leaves the
     * fields as they were.
     */
    fun initDecryptionCipher() {

        try {
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            val cipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec
            )
            mCipher = cipher
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects for as long as the activity's lifecycleScope lives. Each of the three handled
     * events hides the progress HUD and clears sessionInitalize first; any other event is ignored.
     */
    private fun observeSessionEvents() {
        lifecycleScope.launch {
            sessionViewModel.events.collect { event ->
                when (event) {
                    is SessionEvent.ToConfirmation -> {
                        // The server response is forwarded to the confirmation screen before this
                        // screen closes.
                        ProgressHUD.hide()
                        sessionInitalize = false
                        startActivity(
                            Intent(
                                this@MudrasVideoSessionActivity,
                                SessionConfirmationActivity::class.java
                            ).putExtra("response", event.response)
                        )
                        finish()
                    }
                    is SessionEvent.Finish -> {
                        ProgressHUD.hide()
                        sessionInitalize = false
                        finish()
                    }
                    is SessionEvent.StoreOfflineAndExit -> {
                        ProgressHUD.hide()
                        sessionInitalize = false
                        // The submit did not go through, so the session is saved locally and
                        // storeOffline decides the next screen.
                        storeOffline()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Builds the submit payload from prefs. Duration goes through getDurationValue, so 125 played
     * seconds are sent as "2:05", and Notes is always sent empty.
     */
    private fun buildSessionMap(): HashMap<String, String> {
        var sessionMap: HashMap<String, String> = HashMap()

        sessionMap.put("StartTime", prefs.sessionStartTime)
        sessionMap.put("EndTime", prefs.sessionEndTime)
        sessionMap.put("StartHeartRate", prefs.hearRateStartValue)
        sessionMap.put("EndHeartRate", prefs.hearRateEndValue)
        sessionMap.put("StartMood", prefs.emojiStartMood)
        sessionMap.put("EndMood", prefs.emojiEndMood)
        sessionMap.put("Duration", getDurationValue(prefs.totalSecondsPlayed.toString()))
        sessionMap.put("Notes", "")

        sessionMap.put("Location", prefs.city)
        sessionMap.put("Latitude", prefs.latitude)
        sessionMap.put("Longitude", prefs.longitude)

        sessionMap.put("SessionId", prefs.sessionId)


        // A suffix match, so any category ending in "QuickPlay_SESSION" sends the three music
        // fields blank.
        if (prefs.songCategory.endsWith("QuickPlay_SESSION")) {
            sessionMap.put("MusicId", "")
            sessionMap.put("MusicType", "")
            sessionMap.put("MusicCategory", "")
        } else {
            sessionMap.put("MusicId", prefs.songId)
            sessionMap.put("MusicType", prefs.songName)
            sessionMap.put("MusicCategory", prefs.songCategory)
        }
        return sessionMap
    }

    /**
     * Saves the session map locally, then always finishes this screen, on failure as well, so the
     * user is never left on a completed session.
     */
    fun storeOffline() {

        try {
            println(":offline started")

            // storeSession receives the map built from prefs, so prefs.sessionEndTime must be set
            // before this runs.
            storeSession(buildSessionMap())


            // With either flag set the notes screen follows, as online; otherwise the
            // confirmation screen opens.
            if (prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) {
                startActivity(
                    Intent(applicationContext, NotesSubmitActivity::class.java).putExtra(
                        "response",
                        ""
                    ).putExtra("from_class", "individual_session")
                )
            } else {
                startActivity(
                    Intent(
                        applicationContext,
                        SessionConfirmationActivity::class.java
                    ).putExtra("response", "")
                )
            }
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    /**
     * Completion flow used when the session has ended. isClassRecreated is set first so later
     * MEDIA_CLOSE broadcasts are ignored. Online with neither flag set, it submits once and stays
     * until a view-model event arrives. Online with a flag set, it opens notes. Offline, it opens
     * notes without extras.
     */
    private fun displayUIToCompleteSession() {
        isClassRecreated = true
        chrotimeWhenStopped = prefs.chronoTimeWhenStopped
        // Zero is read as no paused time recorded, and then every notification of the app is
        // cleared before the completion one is posted.
        if (chrotimeWhenStopped == 0.toLong()) {
            var updatedTime = prefs.sessionDurationInFormatHH_MM_SS;
            var notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            showNotification()

        }
        prefs.sessionEndTime = deviceTimeStamp
        val isNetworkAvailable = isNetworkAvailable(this)

        if (isNetworkAvailable) {
            if (!prefs.FTQ_HeartRateBolFlag && !prefs.FTQ_StateOfMindBolFlag) {
                println("async_session $sessionInitalize")
                if (!sessionInitalize) {
                    // The end time and duration are captured now, so a delay on the IO dispatcher
                    // does not change what is submitted.
                    val endTimeCapture = deviceTimeStamp
                    val durationCapture = prefs.totalSecondsPlayed.toString()
                    lifecycleScope.launch {
                        val token = withContext(Dispatchers.IO) { prefs.userId }
                        // Checked again after the suspension, since another path may have started
                        // the submit in the meantime.
                        if (!sessionInitalize) sessionInitializeTask(token, endTimeCapture, durationCapture)
                    }
                }
            } else {
                startActivity(
                    Intent(applicationContext, NotesSubmitActivity::class.java).putExtra(
                        "response",
                        ""
                    ).putExtra("from_class", "individual_session")
                )
                finish()
            }
        } else {
            startActivity(
                Intent(
                    this@MudrasVideoSessionActivity,
                    NotesSubmitActivity::class.java
                )
            )
            finish()
        }
        // The button shows play and is disabled, so the session cannot be resumed from this
        // screen.
        binding.txtPlayPause.text = strPlay()
        binding.txtPlayPause.isEnabled = false
    }

    /**
     * Sets the guard before anything else, shows the HUD, and hands the call to the view model.
     * The outcome returns only through observeSessionEvents, which hides the HUD.
     */
    private fun sessionInitializeTask(userID: String, endTimeString: String, totalSeconds: String) {

        sessionInitalize = true
        ProgressHUD.show(this)
        sessionViewModel.initializeSession(endTimeString, totalSeconds, currentPlaylistSessionId())
    }

    /**
     * Gives an empty string when no playlist session id is stored.
     */
    private fun currentPlaylistSessionId(): String {
        return playListSessionPref.getString("PlaylistSessionId", "") ?: ""
    }


    /**
     * Set true by displayUIToCompleteSession and completeSession and never cleared here. Once
     * true, MEDIA_CLOSE only refreshes the end time.
     */
    var isClassRecreated = false
        private set
    /**
     * Used when the screen reopens onto a running service. It restores the playing UI state but
     * does not bind, so service callbacks reach this instance only if the service already holds it
     * as a client.
     */
    private fun displayUIonNotificationClick() {
        prefs.totalSecondsPlayed
        isChronometerRunnig = true
        binding.txtPlayPause.text = strPause()
        isTaskActive = true
    }

    /**
     * Driven by the two callbacks further down. ENDED and IDLE show the thumbnail; BUFFERING and
     * READY show the video views.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        L.m("playbackState", "$playbackState")
        when (playbackState) {
            ExoPlayer.STATE_ENDED -> {

                visible(binding.imgThumpnail)
                gone(binding.playerView)
                gone(binding.videoView)

            }

            // IDLE covers a player that is not prepared yet or has failed, so the thumbnail stands
            // in.
            ExoPlayer.STATE_IDLE -> {
                visible(binding.imgThumpnail)
                gone(binding.playerView)
                gone(binding.videoView)

            }

            else -> {
                gone(binding.imgThumpnail)
                visible(binding.playerView)
                visible(binding.videoView)
            }
        }
    }

    /**
     * An ICallBack with no overrides, handed to StepsAdapter.
     */
    private var callbackListener: ICallBack = object : ICallBack {}
    /**
     * Registered for "AutoComplete_OFF", and it only logs.
     */
    private var updateBackgroudReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            println(":// AutoComplete_OFF")
            L.m("play", "AutoComplete_OFF")


        }
    }

    /**
     * Parses prefs.mudraStepsList as a JSON array of objects, each needing "Caption" and "Type"
     * strings. A missing key or malformed JSON throws, which is caught, so no list is shown at
     * all.
     */
    private fun setupStepsList() {
        try {
            var list = ArrayList<MutableMap<String, String>>()
            var dataString = prefs.mudraStepsList
            println(dataString)

            var dataArray = JSONArray(prefs.mudraStepsList)
            // For an empty array the range is 0..-1, so the list stays empty and the adapter shows
            // nothing.
            for (i in 0..dataArray.length() - 1) {
                var temp = dataArray.getJSONObject(i)
                var map = HashMap<String, String>()

                map.put("Caption", temp.getString("Caption"))
                map.put("Type", temp.getString("Type"))
                list.add(map)

            }
            var adapter = StepsAdapter(list, this, callbackListener)
            binding.recyclerSteps.layoutManager = LinearLayoutManager(this , RecyclerView.VERTICAL, false)
            var animation: LayoutAnimationController? = null
            animation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
            // The layout animation runs as the items are first laid out.
            binding.recyclerSteps.layoutAnimation = animation
            binding.recyclerSteps.itemAnimator = DefaultItemAnimator()
            binding.recyclerSteps.adapter = adapter

            // Nested scrolling is off so the list moves with the surrounding scroll view instead
            // of scrolling on its own.
            binding.recyclerSteps.isNestedScrollingEnabled=false



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Ends the session from the complete button or the service's completion message. It unbinds
     * first, marks the screen as ending, then either submits online or stores offline, choosing
     * the next screen from the two FTQ flags.
     */
    private fun completeSession() {
        try {
            L.m("play", "isTaskActive $isTaskActive")
            try {
                // Unbinding first stops further service callbacks reaching this screen through the
                // connection.
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val datasTaskActive = isTaskActive
            // Only a playing session has its label and flags switched to the paused state.
            if (datasTaskActive) {
                binding.txtPlayPause.text = strPlay()
                isTaskActive = false
                isChronometerRunnig = false
            }
            isClassRecreated = true
            var networkAvailable = isNetworkAvailable(applicationContext)
            if (networkAvailable) {
                prefs.sessionEndTime = deviceTimeStamp
                // Sent after isClassRecreated is set, so this screen's own MEDIA_CLOSE receiver
                // does not start the completion flow again.
                val data = Intent("MEDIA_CLOSE")
                LocalBroadcastManager.getInstance(this).sendBroadcast(data)


                // The auto-complete flag only adds the view-model call; the branch below still
                // runs.
                if (prefs.autoCompleteBolFlag) {
                    sessionViewModel.endOnAutoComplete()
                }

                prefs.sessionEndTime = deviceTimeStamp
                // Here either flag leads to the notes screen, as in the offline branch below.
                if (prefs.FTQ_HeartRateBolFlag == true || prefs.FTQ_StateOfMindBolFlag == true) {
                    startActivity(
                        Intent(
                            applicationContext,
                            NotesSubmitActivity::class.java
                        ).putExtra("response", "")
                            .putExtra("from_class", "individual_session")
                    )
                    finish()
                } else {
                    println("fff mMediaPlayer from completion")
                    // Checked here and again inside the coroutine. displayUIToCompleteSession,
                    // reached from onCreate or an earlier MEDIA_CLOSE, can launch the same submit.
                    // Only the first launch to run finds sessionInitalize still false.
                    if (!sessionInitalize) {
                        val endTimeCapture = deviceTimeStamp
                        val durationCapture = prefs.totalSecondsPlayed.toString()
                        lifecycleScope.launch {
                            val token = withContext(Dispatchers.IO) { prefs.userId }
                            if (!sessionInitalize) sessionInitializeTask(token, endTimeCapture, durationCapture)
                        }
                    }
                }
            } else {
                // Offline, the session is broadcast as closed and stored locally, mirroring
                // storeOffline's routing.
                val data = Intent("MEDIA_CLOSE")
                LocalBroadcastManager.getInstance(this).sendBroadcast(data)
                prefs.sessionEndTime = deviceTimeStamp
                storeSession(buildSessionMap())
                if (prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) {
                    startActivity(
                        Intent(applicationContext, NotesSubmitActivity::class.java).putExtra(
                            "response",
                            ""
                        ).putExtra("from_class", "individual_session")
                    )
                } else {
                    startActivity(
                        Intent(
                            applicationContext,
                            SessionConfirmationActivity::class.java
                        ).putExtra("response", "")
                    )
                }
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    /**
     * Teardown order: the mirror and the queued handler messages are cancelled first, so nothing
     * touches the player or the binding afterwards; then the view is detached and the player
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayWhenReadyMirror.cancel()
        mHandler.removeCallbacksAndMessages(null)
        binding.playerView.setPlayer(null)
        safeStopRelease(mediaPlayer)
        mediaPlayer = null
        L.m("vvv", "unregister all Broadcast")

        val broadcastManager = LocalBroadcastManager.getInstance(this)
        // Each receiver is unregistered in its own try, so one failure does not skip the rest.
        for (receiver in arrayOf(notificationsessionComplted, errorReceiver, endSession, videoEnded, enableButton, updateBackgroudReceiver)) {
            try {
                broadcastManager.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            // Reading an uninitialized lateinit throws, which happens when the screen reopened
            // onto a running service and never connected.
            if (::mBoundService.isInitialized) {
                mBoundService.unregisterClient(this)
            }
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            // Stops phone-state callbacks, which would otherwise keep this activity referenced.
            callStateListener?.let { (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(it, PhoneStateListener.LISTEN_NONE) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recreated on every onResume and unregistered on every onPause.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    private var callStateListener: PhoneStateListener? = null

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    /**
     * Forwards the new state together with the player's current playWhenReady.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        onPlayerStateChanged(mediaPlayer?.playWhenReady == true, playbackState)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Forwards the current state, or IDLE when the player is null.
        onPlayerStateChanged(playWhenReady, mediaPlayer?.playbackState ?: Player.STATE_IDLE)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    /**
     * On a connectivity change with a network available, shows the video views and rebuilds the
     * player from the local file or the stream. A lost connection leaves everything as it is.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The sticky broadcast replayed on each registration in onResume is no change.
            if (isInitialStickyBroadcast) return
            // Each rebuild creates a new player with the position reset, so playback starts again
            // from the beginning.
            if (isNetworkAvailable(this@MudrasVideoSessionActivity)) {
                gone(binding.imgThumpnail)
                visible(binding.playerView)
                visible(binding.videoView)

                val uri = Uri.parse(prefs.videoUrl)

                if (isSongDownloded) {
                    val newMediaPath =
                        Constants.androidScopedDir.absolutePath + File.separator + ".MudraSongs" + File.separator + "$songName.mp4"
                    val newFile = File(newMediaPath).absolutePath

                    L.m("video", "Play the song with just name  $newMediaPath")

                    playDownloadedVideo(newFile)
                } else if (isNetworkAvailable(this@MudrasVideoSessionActivity)) {
                    if (!prefs.isThisQuickStartSession) {
                        playVideoSong(uri)
                    }

                    L.m("play", "start Streaming -1 ")
                }
            }
        }
    }

    /**
     * Called by the service. The player is updated through the mirror, while the labels, the icon
     * and the flags change at once.
     */
    override fun playPause(playPause: Boolean) {
        mediaPlayWhenReadyMirror.request(playPause)
        if (playPause) {
            binding.txtPlayPause.text = strPause()
            isTaskActive = true
            isChronometerRunnig = true

            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)

        } else {
            binding.txtPlayPause.text = strPlay()
            isTaskActive = false
            // Writes this screen's copy back to prefs. displayUIToCompleteSession later reads it,
            // and a zero there posts the completion notification.
            prefs.chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false

            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)


        }
    }


    /**
     * Discards the session: unbinds, starts LastSessionCloseService with the session id, clears
     * the playlist prefs and the session values, broadcasts "SESSION_DISSCARD" and finishes.
     * Exceptions are printed and the screen then stays open.
     */
    fun closeSession() {
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }

            // The session id is read before resetSessionValues runs below.
            val intent = Intent(this, LastSessionCloseService::class.java)
            intent.putExtra("LAST_SESSION_ID", prefs.sessionId)
            startService(intent)

            playListSessionPref.edit().clear().apply()

            resetSessionValues()
            val data = Intent("SESSION_DISSCARD")
            LocalBroadcastManager.getInstance(this).sendBroadcast(data)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Click handlers and helpers that take the activity explicitly. The listeners in onCreate pass
     * this screen in.
     */
    companion object {
        /**
         * Formats a whole-second count as minutes:seconds for the Duration field. Example: "125"
         * gives "2:05", "45" gives "0:45" and "5"
         * gives "0:05". A non-numeric string throws NumberFormatException.
         */
        fun getDurationValue(duration: String): String {
            var shareMins = ""
            val gMins = Integer.parseInt(duration).toFloat()

            L.m("play", "gss$gMins")

            if (gMins < 60f) {
                shareMins = (if (gMins < 10f) "0:0" else "0:") + gMins.toInt()
                L.m("play", "gss $shareMins")
            } else {
                val mins = (gMins / 60).toInt()
                // Example: "600" gives 10 minutes and 0 seconds, so "10:00". "3600" gives "60:00",
                // because minutes are never folded into hours.
                val secc: Int = (gMins - (mins * 60)).toInt()
                L.m("play", "gss 2$secc")

                shareMins = if (secc < 10) "$mins:0$secc" else "$mins:$secc"
                L.m("play", "shareMins 3$shareMins")

            }
            return shareMins
        }

        /**
         * Toggles on isTaskActive, sets playWhenReady on the player directly, not through the
         * mirror, and broadcasts "MEDIA_PAUSE" or "MEDIA_PLAY" so other receivers of those actions
         * follow.
         */
        private fun onPlayPauseClicked(activity: MudrasVideoSessionActivity, view: View) {
            activity.springBounce(activity.binding.imgSessionPlayPause)
            println("fff mMediaPlayer from play_pause_LL")
            if (activity.isTaskActive) {

                activity.mediaPlayer?.playWhenReady = false
                activity. binding.txtPlayPause.text =  activity.strPlay()
                activity. isTaskActive = false
                // Stores the paused time alongside the pause, as playPause also does.
                prefs.chronoTimeWhenStopped =  activity.chrotimeWhenStopped
                activity. isChronometerRunnig = false



                activity. binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)

                val data = Intent("MEDIA_PAUSE")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(data)

            } else {
                activity. mediaPlayer?.playWhenReady = true
                activity.binding.txtPlayPause.text =  activity.strPause()
                activity. isTaskActive = true
                activity. isChronometerRunnig = true



                activity. binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
                val data = Intent("MEDIA_PLAY")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(data)

            }
        }

        /**
         * Discard from the button behaves exactly like the back button.
         */
        private fun onDiscardClicked(activity: MudrasVideoSessionActivity, view: View) {
            activity.springBounce(activity.binding.imgDiscard)
            activity.closeSession()
        }

        /**
         * The complete button runs the same completion as the service's end-of-song message.
         */
        private fun onCompleteClicked(activity: MudrasVideoSessionActivity, view: View) {
            activity.springBounce(activity.binding.imgComplete)
            println("fff mMediaPlayer from im_close_Ll")
            activity.completeSession()
        }

        /**
         * With edge-to-edge on, the root is padded by the system bars at top and bottom only. The
         * insets are returned unconsumed so child views still receive them.
         */
        private fun applyWindowInsets(
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, bars.top, 0, bars.bottom)
            return insets
        }
    }

    /**
     * Wakes the screen and posts the completion notification under HELLO_ID, only when
     * canPostNotifications allows it. Tapping opens NotesSubmitActivity in a fresh task, without
     * history, marked with the "from" extra.
     */
    fun showNotification() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        )
        // The 15000 ms timeout releases the lock even if the finally block never runs; normally it
        // is released right after posting.
        wakeLock.acquire(15000)
        try {
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val icon = R.drawable.ic_app_
            val postTime = System.currentTimeMillis()
            val appName: String = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val name: String = RemoteStringHelper.getString(this, "str_meditation_completed", R.string.str_meditation_completed)
            val notificationIntent = Intent(this, NotesSubmitActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            notificationIntent.putExtra("from", "MySendNotification")
            val intent =
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            val mBuilder = NotificationCompat.Builder(this, SessionNotificationHelper.channel(this)).setContentIntent(intent)
                .setSmallIcon(icon).setWhen(postTime)
                .setTicker(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .setAutoCancel(true)
                .setContentTitle(appName).setContentText(name)
            val noti = mBuilder.build()
            // Sound and stream are set on the built notification. On Android 8.0 and later the
            // channel's settings decide the sound.
            noti.flags = noti.flags or Notification.FLAG_AUTO_CANCEL
            noti.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            noti.audioStreamType = AudioManager.STREAM_NOTIFICATION
            if (canPostNotifications(this)) mNotificationManager.notify(HELLO_ID, noti)
        } finally {
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }

    /**
     * Same wake-and-notify sequence as showNotification, but tapping opens Home in a cleared task
     * and the notification uses id 100.
     */
    fun showTimeEndNotification() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        )
        wakeLock.acquire(15000)
        try {
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val icon = R.drawable.ic_app_
            val postTime = System.currentTimeMillis()
            val appName: String = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val name: String = RemoteStringHelper.getString(this, "str_meditation_completed", R.string.str_meditation_completed)
            val notificationIntent = Intent(this, Home::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val intent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val mNotification = Notification(
                R.drawable.ic_app_,
                RemoteStringHelper.getString(this, "app_name", R.string.app_name),
                postTime
            )
            mNotification.flags = Notification.FLAG_AUTO_CANCEL
            mNotification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            mNotification.audioStreamType = AudioManager.STREAM_NOTIFICATION
            val mBuilder = NotificationCompat.Builder(this, SessionNotificationHelper.channel(this))
                .setContentIntent(intent).setSmallIcon(icon)
                .setWhen(postTime)
                .setTicker(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .setAutoCancel(true)
                .setContentTitle(appName).setContentText(name)
            val noti = mBuilder.build()
            // The builder result is what is posted, and only when notifications are allowed.
            if (canPostNotifications(this)) mNotificationManager.notify(100, noti)
        } finally {
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }

}
