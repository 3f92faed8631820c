/*
 * Runs a timed audio session as a foreground media service: it picks a source (an encrypted
 * downloaded file, a music-library path or a stream), drives an ExoPlayer through it, and ends the
 * session by storing or sending the results and opening a follow-up screen. onStartCommand saves
 * the start intent in the companion and builds the cipher objects, and startSession then reads
 * that intent's action on the main thread to start, show or end the session. The player callbacks,
 * the connectivity receiver and the phone-state listener all read and update shared fields such as
 * isPaused, resumeSeconds, playbackPosition and disconnectedPreviously to pause, retry or reload
 * the source. Play, pause, close, discard, repeat and auto-complete commands arrive as local
 * broadcasts, and the bound activity, registered as IUpdateTimerOnUI, receives state updates.
 * cleanObjects, reached from onDestroy, releases the player, cancels the timer and unregisters
 * what onCreate registered.
 */
package com.milerex.tracker.android.mudras

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.browse.MediaBrowser
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.service.media.MediaBrowserService
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

import androidx.media3.ui.PlayerNotificationManager

import com.milerex.tracker.android.R
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.session.PlayerNotificationAdapter
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.storeSession

import java.io.File
import java.util.Timer
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource

/**
 * Clients reach the service through onBind, which returns MyBinder. It also listens to its own
 * ExoPlayer as Player.Listener and to audio focus changes, so both kinds of callback change the
 * same pause and position fields.
 */
@UnstableApi
class MudrasSessonService : MediaBrowserService(), Player.Listener,
    AudioManager.OnAudioFocusChangeListener {
    internal var newhrs = 0
    /**
     * Either null, when not looping, or the same object as mediaSource when prefs.songLoopFlag is
     * "Y". It is set by playDownloadedSong and preparePlayer.
     */
    var loopingSource: MediaSource? = null
    /**
     * Released and cleared in cleanObjects.
     */
    var intervalPlayer: MediaPlayer? = null
    /**
     * Set when a call rings or is active. The idle call state resumes playback only while this is
     * true.
     */
    var inCall = false
    private var telephonyManager: TelephonyManager? = null
    private var audioManager: AudioManager? = null
    private var noisyIntentFilter: IntentFilter?=null
    var mBuilder: NotificationCompat.Builder? = null
    /**
     * True after a pause from the user, a call, a focus loss or noisy audio. mediaPlay and the
     * player callbacks clear it, and several paths check it before they resume or retry.
     */
    var isPaused = false
    private val myNotificationId = 1

    /**
     * Reused across loads. Each load clears it and adds exactly one child.
     */
    var mediaSource = ConcatenatingMediaSource()

    var pausedSeconds: Int = 0
    /**
     * Read by both save methods and copied into resumeSeconds when the player goes idle.
     */
    var totalSecondsPlayed = 0
    /**
     * Seconds captured at STATE_IDLE. The connectivity receiver reloads only when this is above 5,
     * and onPlayerError uses it as its last fallback position.
     */
    var resumeSeconds: Long = 0
    /**
     * Added to totalSecondsPlayed in the final save. startSession sets it to 0 on every foreground
     * start.
     */
    var previouslyStoredSessionInSeconds = 0
    /**
     * Target session length in seconds. It comes from customDuration or straight from the manual
     * duration for home starts.
     */
    var totalSecondsToPlay = 0
    /**
     * The bound activity that receives state callbacks. Every use checks it for null first.
     */
    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    /**
     * The current player. It is null after a release and for sessions with no song, so every
     * access either checks it or uses a safe call.
     */
    var mediaPlayer: ExoPlayer? = null
    var playerNotificationManager: PlayerNotificationManager? = null
    internal var newMin = 0
    internal var newSeconds = 0
    internal var tTime: String? = null
    /**
     * Set in onStartCommand. playDownloadedSong needs all three of these and dereferences them
     * with !!.
     */
    var mSecretKeySpec: SecretKeySpec? = null
    var mIvParameterSpec: IvParameterSpec? = null
    private var mCipher: Cipher? = null
    /**
     * Main-thread scope for startSession and the notification adapter. SupervisorJob keeps one
     * failed child from cancelling the others, and onDestroy cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * One timer for the whole service instance. startSession schedules tasks on it and
     * cleanObjects cancels it.
     */
    internal val timer: Timer? = Timer()

    /**
     * Stream URL copied from prefs on a foreground start. Its presence gates both the disconnect
     * handling and the reconnect handling.
     */
    var songUrl: String? = null
    /**
     * Start position in ms for preparePlayer. onPlayerError updates it after HTTP failures.
     */
    var playbackPosition: Long = 0

    /**
     * Handles connectivity changes for a streaming session. Going offline while a songUrl exists
     * sets disconnectedPreviously, and the next online event reloads the source, starts playback
     * and seeks back. Any exception is logged and dropped.
     */
    private val conectivity_receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val connectedOrConnecting = isNetworkAvailable(context)
                if (Intent.ACTION_BOOT_COMPLETED != intent.action) {
                    if (connectedOrConnecting) {
                        DebugLog.log("play", " isPaused -   " + isPaused)
                        DebugLog.log("play", "disconnectedPreviously - " + disconnectedPreviously)
                        // A reload happens once per outage: disconnectedPreviously is set by the
                        // offline branch or by onPlayerError, and it is cleared here before the
                        // reload.
                        if (songUrl != null && disconnectedPreviously) {
                            if (isPaused) {
                                // Sent only while paused, so listeners can offer play again.
                                LocalBroadcastManager.getInstance(this@MudrasSessonService).sendBroadcast(
                                    Intent("ENABLE_PLAY_MODE")
                                )
                            }
                            disconnectedPreviously = false
                            DebugLog.print(":// resumeseconds $resumeSeconds")
                            // resumeSeconds is copied from totalSecondsPlayed when the player
                            // enters STATE_IDLE. A value of 5 or less returns here, after the flag
                            // has already been cleared, so that outage leads to no reload.
                            if (resumeSeconds <= 5) {
                                DebugLog.print(":// medial player not reached idle state")
                                return
                            }
                            // loopingSource is either null or the same mediaSource instance, so
                            // both branches load the current source. Passing resetPosition true
                            // drops the old position before the seek below.
                            if (loopingSource == null) {
                                mediaPlayer?.setMediaSource(mediaSource, true)
                            } else {
                                mediaPlayer?.setMediaSource(loopingSource!!, true)
                            }
                            mediaPlayer?.prepare()
                            mediaPlayer?.playWhenReady = true
                            // Worked case: resumeSeconds 130 with a 60-second song gives 10, so
                            // playback seeks to 10000 ms. An exact multiple such as 120 gives 0
                            // and takes the else branch, which seeks to 120000 ms.
                            val remainSeconds = resumeSeconds % prefs.songDurationInSeconds
                            val remainMiliSeconds = TimeUnit.SECONDS.toMillis(remainSeconds)
                            DebugLog.print(
                                ":// exop resume sec " + TimeUnit.SECONDS.toMillis(
                                    resumeSeconds
                                )
                            )
                            if (remainSeconds > 0) {
                                mediaPlayer?.seekTo(remainMiliSeconds)
                            } else {
                                mediaPlayer?.seekTo(TimeUnit.SECONDS.toMillis(resumeSeconds))
                            }
                        }
                    } else {
                        // Only a session with a songUrl is marked, so a reconnect without one does
                        // nothing.
                        if (songUrl != null) {
                            disconnectedPreviously = true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    internal var repeatingOne = false
    private val setRepeatingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // repeatingOne starts false and changes only through this toggle; it is never read
                // from the repeat mode that songLoopFlag sets. So the first SET_REPEAT_ONE always
                // selects REPEAT_MODE_ONE and the next one selects REPEAT_MODE_OFF.
                if (!repeatingOne) {
                    repeatingOne = true
                    mediaPlayer?.repeatMode = Player.REPEAT_MODE_ONE
                } else {
                    repeatingOne = false
                    mediaPlayer?.repeatMode = Player.REPEAT_MODE_OFF
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Mirrored into prefs.autoCompleteBolFlag on every change. startSession sets it to false at
     * each start.
     */
    internal var AutoCompleteFlag = false
    private val onAutoCompleteOFF = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("play", "AUTO COMPLETE OFF")
            AutoCompleteFlag = false
            prefs.autoCompleteBolFlag = AutoCompleteFlag
            DebugLog.log("play", "Autocomplete Flag $AutoCompleteFlag")
        }
    }
    /**
     * Turning auto-complete on recomputes totalSecondsToPlay through customDuration if it was off.
     * If the song has already ended (songOnCompleteionReached), it also ends the session: it
     * stamps the end time, routes to the follow-up screen, clears the bound UI and stops the
     * service. Before the song ends, it only sets the flags.
     */
    private val onAutoCompleteOn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                DebugLog.log(
                    "play",
                    "-- AUTO COMPLETE ON--$songOnCompleteionReached"
                )
                if (!AutoCompleteFlag) {
                    // Reading customDuration runs its getter, which recomputes totalSecondsToPlay.
                    // The value it returns is just Unit.
                    customDuration
                }
                AutoCompleteFlag = true
                prefs.autoCompleteBolFlag = AutoCompleteFlag
                if (songOnCompleteionReached) {
                    prefs.sessionEndTime = deviceTimeStamp
                    if (isNetworkAvailable(this@MudrasSessonService)) {
                        // Online, with neither the heart-rate flag nor the state-of-mind flag set,
                        // the user goes to SessionConfirmationActivity; otherwise the user goes to
                        // NotesSubmitActivity. Both receive
                        // prefs.autoCompleteConfirmationResponse. FLAG_ACTIVITY_NEW_TASK is
                        // required because the activity is started from a service context.
                        if (!prefs.FTQ_HeartRateBolFlag && !prefs.FTQ_StateOfMindBolFlag) {
                            val intent = Intent(
                                this@MudrasSessonService,
                                SessionConfirmationActivity::class.java
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("from_class", "individual_session")
                            intent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                            startActivity(intent)
                        } else {
                            val intent =
                                Intent(this@MudrasSessonService, NotesSubmitActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("from_class", "individual_session")
                            intent.putExtra("response", prefs.autoCompleteConfirmationResponse)
                            startActivity(intent)
                        }
                    } else {
                        // Offline, the session record is stored locally, and the next screen
                        // follows sessionAutoCompleteWithoutNetwork's own flag rules.
                        sessionAutoCompleteWithoutNetwork()
                    }
                    if (iUpdateTimerOnUI != null) {
                        iUpdateTimerOnUI!!.clearSessionScreen("clear_session_screen")
                    }
                    // stopForeground(true) removes the notification. stopSelf leads to onDestroy,
                    // which releases the player and the receivers through cleanObjects.
                    stopForeground(true)
                    stopSelf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * MEDIA_PLAY and MEDIA_PAUSE arrive on LocalBroadcastManager, registered in onCreate, and go
     * straight to mediaPlay and mediaPause.
     */
    private val onPlayClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("play", "onPlayClicked")
            mediaPlay()
        }
    }
    private val onPauseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("play", "onPauseClicked")
            mediaPause()
        }
    }
    /**
     * MEDIA_CLOSE saves the totals, including sessionCompletedBoolFlag, before stopping.
     * startSession broadcasts this action itself on STOPFOREGROUND_ACTION.
     */
    private val onCloseClicked = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            saveValuesInPrefence()
            stopSelf()
        }
    }
    /**
     * SESSION_DISSCARD stops the service without writing anything to prefs, unlike MEDIA_CLOSE.
     */
    private val discardSession = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                DebugLog.print(":// dicardsession called ")
                stopForeground(true)
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Registered with the Context for ACTION_AUDIO_BECOMING_NOISY, which the system sends when
     * output is about to move to the speaker, for example when headphones are unplugged. The pause
     * is followed by MEDIAPUSE_FROM_NOTIFICATION so listeners can show it.
     */
    private val noisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mediaPause()
            LocalBroadcastManager.getInstance(this@MudrasSessonService)
                .sendBroadcast(Intent("MEDIAPUSE_FROM_NOTIFICATION"))
        }
    }
    internal var currentDuration: String? = "0"
    internal var elapsedTime: String? = "0"
    /**
     * Follows Player.isPlaying through onIsPlayingChanged. Unlike isPaused, it is false while
     * buffering even when playback has been requested.
     */
    internal var isActuallyPlaying = false
    var errorBool = false
    /**
     * Set when the network drops, or when a player error happens offline, while a songUrl is
     * present. The connectivity receiver clears it and reloads on reconnection.
     */
    var disconnectedPreviously = false
    private var listener: PhoneStateListener? = null
    private var isSongDownloded = false
    /**
     * Guards startAsForegroundImmediately so the placeholder notification is posted only once per
     * service instance.
     */
    private var hasStartedForeground = false
    /**
     * Returned to every binding client; see MyBinder.
     */
    private val mBinder: IBinder = MyBinder()

    /**
     * Tears down what the session set up, in an order that matters. The notification manager is
     * detached before the player is released. Then the interval player, the timer and the phone
     * listener are stopped, and finally the receivers are unregistered. Called from onDestroy.
     */
    private fun cleanObjects() {
        try {
            if (playerNotificationManager != null) {
                playerNotificationManager!!.setPlayer(null)
            }
            mediaPlayer.safeStopRelease()
            mediaPlayer = null
            prefs.isThisQuickStartSession = false
            if (intervalPlayer != null) {
                intervalPlayer!!.release()
                intervalPlayer = null
            }
            // A cancelled java.util.Timer cannot take new tasks, and this timer is a val created
            // with the service. This cancel therefore belongs only at the end of the instance's
            // life.
            timer?.cancel()
            // LISTEN_NONE stops call-state callbacks for the listener registered in onCreate.
            listener?.let { telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE) }
            // All the unregistrations share one try. Context.unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, which skips the rest
            // of the list, but the finally still leaves the foreground state.
            // LocalBroadcastManager ignores receivers it does not hold, so repeating these after
            // onTaskRemoved does not throw.
            try {
                unregisterReceiver(conectivity_receiver)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onCloseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOFF)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOn)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(discardSession)
                LocalBroadcastManager.getInstance(this)
                    .unregisterReceiver(setRepeatingReceiver)
                unregisterReceiver(noisyReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                stopForeground(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any current player with a fresh ExoPlayer, first detaching the old one from the
     * notification manager and releasing it. The new player has no listener and no source yet, so
     * callers must add this service as a listener and set the source themselves.
     */
    private fun initializePlayer() {
        try {
            if (mediaPlayer != null) {
                DebugLog.log("play", "Media NOT null")
                if (playerNotificationManager != null) {
                    playerNotificationManager!!.setPlayer(null)
                }
                mediaPlayer.safeStopRelease()
                mediaPlayer = null
            }

            mediaPlayer = ExoPlayer.Builder(this).setTrackSelector(
                DefaultTrackSelector(
                    this
                )
            ).setLoadControl(DefaultLoadControl()).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every bind gets the same binder, through which the client reaches this instance and calls
     * registerClient.
     */
    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * The activity must implement IUpdateTimerOnUI; any other type makes this cast throw
     * ClassCastException. Passing null simply clears the client.
     */
    fun registerClient(activity: Activity?) {
        iUpdateTimerOnUI = activity as IUpdateTimerOnUI?
    }

    /**
     * The identity comparison means an older activity that unbinds late cannot clear a newer
     * activity's registration.
     */
    fun unregisterClient(activity: Activity?) {
        if (iUpdateTimerOnUI === activity) {
            iUpdateTimerOnUI = null
        }
    }

    /**
     * Creates the player, the shared bandwidth meter and all listeners once per service instance.
     * Everything sits in one try, so an exception partway through skips the registrations after
     * it. The inner try around telephonyManager.listen keeps a failure there from skipping the
     * local registrations.
     */
    override fun onCreate() {
        try {
            super.onCreate()
            DebugLog.print(":// MudrasSessonService oncreate")
            // BANDWIDTH_METER lives in the companion and is lateinit. It must be set here before
            // playDownloadedSong reads it, and each new instance overwrites it.
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()
            initializePlayer()
            telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            DebugLog.log("res", "Telephone manger $telephonyManager")
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            // Connectivity changes feed the reload logic in conectivity_receiver.
            registerReceiver(conectivity_receiver, filter)
            // The listener is registered with the telephony manager below; call state changes
            // reach it only while it is registered.
            listener = object : PhoneStateListener() {
                override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                    when (state) {
                        // Going back to idle resumes playback only if a call caused the pause
                        // (inCall) and playback is still paused. MEDIAPLAY_FROM_NOTIFICATION then
                        // tells listeners that playback has resumed.
                        TelephonyManager.CALL_STATE_IDLE -> {
                            DebugLog.log("vvv", "---------- " + isPaused)
                            if (inCall && isPaused) {
                                DebugLog.log("vvv", "CALL_STATE_IDLE play again  ---------- $isPaused")
                                mediaPlay()
                                LocalBroadcastManager.getInstance(this@MudrasSessonService)
                                    .sendBroadcast(Intent("MEDIAPLAY_FROM_NOTIFICATION"))
                            }
                        }

                        // Answering or placing a call pauses playback and announces the pause with
                        // MEDIAPUSE_FROM_NOTIFICATION. Setting inCall lets the later idle state
                        // resume playback.
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            inCall = true
                            DebugLog.log("vvv", "CALL_STATE_OFFHOOK  inCall ---------- $inCall")
                            mediaPause()
                            LocalBroadcastManager.getInstance(this@MudrasSessonService).sendBroadcast(
                                Intent(
                                    "MEDIAPUSE_FROM_NOTIFICATION"
                                )
                            )
                            inCall = true
                            DebugLog.log(
                                "vvv", "CALL_STATE_RINGING play staop  ---------- " + isPaused
                            )
                            DebugLog.log(
                                "vvv",
                                "CALL_STATE_RINGING play staop  inCall ---------- $inCall"
                            )

                            mediaPause()
                            LocalBroadcastManager.getInstance(this@MudrasSessonService).sendBroadcast(
                                Intent(
                                    "MEDIAPUSE_FROM_NOTIFICATION"
                                )
                            )
                        }

                        // A ringing call pauses playback the same way an active call does.
                        TelephonyManager.CALL_STATE_RINGING -> {
                            inCall = true
                            DebugLog.log(
                                "vvv", "CALL_STATE_RINGING play staop  ---------- " + isPaused
                            )
                            DebugLog.log(
                                "vvv",
                                "CALL_STATE_RINGING play staop  inCall ---------- $inCall"
                            )
                            mediaPause()
                            LocalBroadcastManager.getInstance(this@MudrasSessonService).sendBroadcast(
                                Intent(
                                    "MEDIAPUSE_FROM_NOTIFICATION"
                                )
                            )
                        }
                    }
                }
            }
            // listen may throw. Catching the exception here keeps the local receiver registrations
            // below running.
            try {
                telephonyManager?.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each action gets its own IntentFilter on the app-local LocalBroadcastManager, so
            // only senders in this process reach these receivers. cleanObjects unregisters each
            // one.
            var localFilter = IntentFilter("AutoComplete_OFF")
            LocalBroadcastManager.getInstance(this).registerReceiver(
                onAutoCompleteOFF, localFilter
            )
            localFilter = IntentFilter("AutoComplete_ON")
            LocalBroadcastManager.getInstance(this).registerReceiver(onAutoCompleteOn, localFilter)
            localFilter = IntentFilter("MEDIA_PLAY")
            LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClicked, localFilter)
            localFilter = IntentFilter("MEDIA_PAUSE")
            LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClicked, localFilter)
            localFilter = IntentFilter("MEDIA_CLOSE")
            LocalBroadcastManager.getInstance(this).registerReceiver(onCloseClicked, localFilter)
            localFilter = IntentFilter("SESSION_DISSCARD")
            LocalBroadcastManager.getInstance(this).registerReceiver(discardSession, localFilter)
            localFilter = IntentFilter("SET_REPEAT_ONE")
            LocalBroadcastManager.getInstance(this).registerReceiver(
                setRepeatingReceiver, localFilter
            )

            // The audio manager and the noisy receiver are set up last. mediaPlay and
            // playDownloadedSong dereference audioManager with !!, so a playback request before
            // this point throws and lands in that method's catch.
            try {
                audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                registerReceiver(noisyReceiver, noisyIntentFilter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears playWhenReady instead of stopping, so the prepared source and its position stay in
     * place and mediaPlay can resume. isPaused becomes true even when there is no player, as in a
     * session with no song.
     */
    private fun mediaPause() {
        DebugLog.log("play", "mediaPause " + isPaused)
        try {
            if (mediaPlayer != null && mediaPlayer != null && mediaPlayer!!.playWhenReady) {
                mediaPlayer?.playWhenReady = false
            }
            isPaused = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Requests permanent music-stream focus before resuming. If focus is denied, playWhenReady
     * stays false but isPaused is still cleared. Nothing is requested when the player is missing
     * or already set to play.
     */
    private fun mediaPlay() {
        try {
            DebugLog.log("play", "mediaPlay  " + isPaused)
            if (mediaPlayer != null && mediaPlayer != null && !mediaPlayer!!.playWhenReady) {
                DebugLog.log("vvv", "mediaplayer start @ 1059")
                val result = audioManager!!.requestAudioFocus(
                    this,  // Use the music stream.
                    AudioManager.STREAM_MUSIC,  // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN
                )
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    DebugLog.print(":// audiofocus granted")
                    // Start playback.
                    mediaPlayer?.playWhenReady = true
                } else {
                    DebugLog.print(":// audiofocus not granted")
                }
            }
            isPaused = false
        } catch (e: Exception) {
            DebugLog.log("vvv", "error" + e.localizedMessage)
            e.printStackTrace()
        }
    }

    /**
     * Plays a local file through EncryptedFileDataSourceFactory, which takes the cipher, key and
     * IV that onStartCommand builds, so it must run after onStartCommand; if one is missing, a !!
     * throws and the catch below logs it. The player is rebuilt here directly rather than through
     * initializePlayer. The shared mediaSource is refilled with one progressive child, and the
     * repeat mode and loopingSource follow prefs.songLoopFlag before the notification is shown.
     */
    private fun playDownloadedSong(songPath: String) {
        try {
            if (playerNotificationManager != null) {
                playerNotificationManager!!.setPlayer(null)
            }
            mediaPlayer.safeStopRelease()
            mediaPlayer = ExoPlayer.Builder(this).setTrackSelector(
                DefaultTrackSelector(
                    this
                )
            ).setLoadControl(DefaultLoadControl()).build()
            val dataSourceFactory =
                EncryptedFileDataSourceFactory(
                    mCipher!!,
                    mSecretKeySpec!!,
                    mIvParameterSpec!!,
                    BANDWIDTH_METER
                )
            val uri = Uri.parse(songPath)

            // mediaSource is the single shared ConcatenatingMediaSource. Clearing it first leaves
            // exactly one child: the song being loaded.
            mediaSource.clear()
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val eUri = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            mediaSource.addMediaSource(eUri)
            mediaPlayer?.addListener(this)
            // The first focus request sets playWhenReady before the source is prepared. If focus
            // is denied here, the check after prepare asks once more.
            val focusResult = audioManager!!.requestAudioFocus(
                this,  // Use the music stream.
                AudioManager.STREAM_MUSIC,  // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                DebugLog.print(":// audiofocus granted")
                mediaPlayer?.playWhenReady = true
            } else {
                DebugLog.print(":// audiofocus not granted")
            }
            // loopingSource becomes the same mediaSource only when looping and null otherwise.
            // resetPosition true starts the file from the beginning.
            if (prefs.songLoopFlag == "Y") {
                mediaPlayer?.setRepeatMode(Player.REPEAT_MODE_ONE)
                loopingSource = mediaSource
                mediaPlayer?.setMediaSource(mediaSource, true)
                mediaPlayer?.prepare()
                DebugLog.log("ur", "Looping Flag to Y")
            } else {
                mediaPlayer?.setRepeatMode(Player.REPEAT_MODE_OFF)
                loopingSource = null
                mediaPlayer?.setMediaSource(mediaSource, true)
                mediaPlayer?.prepare()
            }
            // Runs only when the first focus request was denied. A second request is made, and
            // playWhenReady stays false if that one is denied too.
            if (mediaPlayer != null && !mediaPlayer!!.playWhenReady) {
                DebugLog.log("sss", "PlaySong method")
                val result = audioManager!!.requestAudioFocus(
                    this,  // Use the music stream.
                    AudioManager.STREAM_MUSIC,  // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN
                )
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    DebugLog.print(":// audiofocus granted")
                    // Start playback.
                    mediaPlayer?.playWhenReady = true
                } else {
                    DebugLog.print(":// audiofocus not granted")
                }
            }
            // The notification is built only after the player exists, because showNotification
            // attaches the current mediaPlayer.
            showNotification()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Streams songUrl through a DefaultDataSource factory, starting at playbackPosition, which
     * stays 0 unless onPlayerError stored a position after an HTTP failure. It calls
     * initializePlayer, so any current player is released first. Otherwise it mirrors
     * playDownloadedSong's loop handling but requests focus only once.
     */
    private fun preparePlayer() {
        try {
            DebugLog.log("play", "----------------- > preparePlayer ------------ ")
            initializePlayer()
            val userAgent = Util.getUserAgent(
                applicationContext,
                "Stillpoint"
            )
            DebugLog.log("play", "songPreViewUrl---> $songUrl")
            val uri = Uri.parse(songUrl)

            // DefaultDataSource picks the underlying source from the URI scheme, so the same path
            // serves both http(s) URIs and local URIs.
            val dataSourceFactory = DefaultDataSource.Factory(this)
            mediaSource.clear()
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag("session")
                .build()
            val eUri = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            mediaSource.addMediaSource(eUri)
            mediaPlayer?.addListener(this)
            // setMediaSource below is given the same position, so this seek is not lost.
            mediaPlayer?.seekTo(playbackPosition)


            val result = audioManager!!.requestAudioFocus(
                this,  // Use the music stream.
                AudioManager.STREAM_MUSIC,  // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                DebugLog.print(":// audiofocus granted prepare player")
                // Start playback.
                mediaPlayer?.playWhenReady = true
            } else {
                DebugLog.print(":// audiofocus not granted prepare player")
            }

            DebugLog.print(":// songcategor prepareplayer SongCategory ${prefs.songCategory}")
            DebugLog.print(":// songcategor prepareplayer TimerPlaySession")
            DebugLog.print(":// songcategor prepareplayer LoopFlag " + prefs.songLoopFlag)
            if (prefs.songLoopFlag == "Y") {
                mediaPlayer?.setRepeatMode(Player.REPEAT_MODE_ONE)
                loopingSource = mediaSource
                mediaPlayer?.setMediaSource(mediaSource, playbackPosition)
                mediaPlayer?.prepare()
                DebugLog.log("ur", "This song is not downloaded but loop this as its from timer ")
            } else {
                mediaPlayer?.setRepeatMode(Player.REPEAT_MODE_OFF)
                loopingSource = null
                mediaPlayer?.setMediaSource(mediaSource, playbackPosition)
                mediaPlayer?.prepare()
            }
            showNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Launches the session work on serviceScope and returns mediaPlayer at once. The returned
     * player is whatever was set when startSession was called, and the coroutine may replace it or
     * set it to null afterwards. The branch depends on the action of the intent that
     * onStartCommand saved in the companion, so this call must come after onStartCommand. Only
     * STARTFOREGROUND_ACTION starts playback; STOPFOREGROUND_ACTION ends and reports the session.
     */
    fun startSession(): ExoPlayer? {
        serviceScope.launch {
            try {
                AutoCompleteFlag = false
                prefs.autoCompleteBolFlag = AutoCompleteFlag
                // A start with from_class "home" (case-insensitive) uses the manually set duration
                // as it is, even when it is 0. Any other start goes through customDuration, which
                // falls back to the song's own length.
                if (intent != null && intent!!.hasExtra("from_class") && "home".equals(
                        intent?.getStringExtra("from_class"),
                        ignoreCase = true
                    )
                ) {
                    totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                } else {
                    customDuration
                }
                if (intent != null && intent?.action == "STARTFOREGROUND_ACTION") {
                    DebugLog.log("play", "STARTFOREGROUND_ACTION")
                    previouslyStoredSessionInSeconds = 0
                    DebugLog.log("play", "previouslyStoredSessionInSeconds " + previouslyStoredSessionInSeconds)
                    if (previouslyStoredSessionInSeconds != 0) {
                        val min = Math.round((previouslyStoredSessionInSeconds / 60).toFloat())
                        val hrs = Math.round((min / 60).toFloat())
                        if (hrs == 0) {
                            if (min != 0) {
                                val sec = previouslyStoredSessionInSeconds - min * 60
                                tTime = "$min:$sec"
                                newMin = min
                                newSeconds = sec
                            } else {
                                tTime = "0:$previouslyStoredSessionInSeconds"
                                newSeconds = previouslyStoredSessionInSeconds
                            }
                        } else {
                            val remainingMin = Math.round(((previouslyStoredSessionInSeconds - hrs * 3600) / 60).toFloat())
                            val remainingSec = previouslyStoredSessionInSeconds - remainingMin * 60
                            tTime = "$hrs:$remainingMin:$remainingSec"
                            newhrs = hrs
                            newMin = remainingMin
                            newSeconds = remainingSec
                        }
                    }
                    val pauseIntent = Intent(this@MudrasSessonService, MudrasSessonService::class.java)
                    pauseIntent.action = "MEDIA_PAUSE"
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE
                    )

                    val notificationIntentStop = Intent(this@MudrasSessonService, MudrasSessonService::class.java)
                    notificationIntentStop.action = "STOPFOREGROUND_ACTION"
                    PendingIntent.getActivity(applicationContext, 0, notificationIntentStop, PendingIntent.FLAG_IMMUTABLE)
                    val songName = prefs.playAudio
                    DebugLog.log("play", "SONG NAME = PREF:SONGNAME $songName")

                    // The directory listing runs on Dispatchers.IO. list() returns null for a
                    // missing folder, which leaves the set empty, so no song counts as downloaded.
                    val downloadedSongsNames = withContext(Dispatchers.IO) {
                        // file names found in the downloaded songs folder
                        val names = HashSet<String>()
                        File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs")
                            .list()?.let { names.addAll(it) }
                        names
                    }

                    DebugLog.log("play", "downloadedSongsNames $downloadedSongsNames")
                    // The match is on the exact name plus ".mp3". For example, playAudio "Calm"
                    // counts as downloaded only if "Calm.mp3" is in the folder.
                    isSongDownloded = downloadedSongsNames.contains("$songName.mp3")
                    DebugLog.print(":// total song duration ${prefs.songDurationInSeconds}")
                    DebugLog.print(":// song isSongDownloded $isSongDownloded")
                    songUrl = prefs.songUrl
                    // A null or blank songUrl marks a quick-start session: streaming is skipped
                    // and onAudioFocusChange ignores focus changes. The flag is only ever set to
                    // true here; cleanObjects resets it to false.
                    if (songUrl != null) {
                        if (songUrl!!.trim { it <= ' ' }.isEmpty()) {
                            prefs.isThisQuickStartSession = true
                        }
                    } else {
                        prefs.isThisQuickStartSession = true
                    }
                    DebugLog.print(":// songurl 0 $songUrl")
                    val songCategory = prefs.songCategory
                    // music_library songs are treated as downloaded, and their songUrl is used
                    // below as the file path.
                    if (songCategory != null && songCategory == "music_library") {
                        isSongDownloded = true
                    }
                    val notificationTitle = RemoteStringHelper.getString(this@MudrasSessonService, "app_name", R.string.app_name)
                    DebugLog.print(
                        ":// notification title ss " + if (songName.equals("None", ignoreCase = true))
                            RemoteStringHelper.getString(this@MudrasSessonService, "app_name", R.string.app_name)
                        else notificationTitle
                    )
                    val notificationIntent = Intent(applicationContext, MudrasVideoSessionActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    val PendingNotificationIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
                    // The progress task gets a main-looper Handler and this service. It runs
                    // immediately and then every 1000 ms until cleanObjects cancels the timer. One
                    // timer serves the whole instance, so each STARTFOREGROUND_ACTION adds another
                    // task to it.
                    val handler = Handler(Looper.getMainLooper())
                    val songProgressTask = MudrasTimerTask(handler, this@MudrasSessonService)
                    timer!!.scheduleAtFixedRate(songProgressTask, 0, 1000)
                    DebugLog.log("play", "SONG NAme --> $songName")
                    // With no song the player is released and dropped; the session runs on the
                    // timer alone.
                    if (songName == "None") {
                        DebugLog.log("play", "NO SONG ")
                        mediaPlayer.safeStopRelease()
                        mediaPlayer = null
                    } else {
                        DebugLog.log("play", "SONG isSongDownloded --> $isSongDownloded")
                        try {
                            // There are three paths. A music_library song plays from prefs.songUrl
                            // when that is non-empty. Any other downloaded song plays from
                            // "<songName>.mp3" in the .MudraSongs folder. Both go through
                            // playDownloadedSong. Anything else streams through preparePlayer, but
                            // only while online and not in a quick-start session; otherwise
                            // nothing is loaded.
                            if (isSongDownloded) {
                                if (prefs.songCategory == "music_library") {
                                    val songPath = prefs.songUrl
                                    DebugLog.log("song", "Play the song from Path ")
                                    DebugLog.log("play", "Song from External Lib $songPath")
                                    if (songPath.isNullOrEmpty().not()) {
                                        songPath?.let { playDownloadedSong(it) }
                                    }
                                } else {
                                    val songPath = File(Constants.getAndroidScopedDir().absolutePath + File.separator + ".MudraSongs" + File.separator + songName + ".mp3")
                                    val songNamePath = songPath.absolutePath
                                    DebugLog.log("song", "Play the song with just name  $songPath")
                                    playDownloadedSong(songNamePath)
                                }
                            } else {
                                if (isNetworkAvailable(this@MudrasSessonService)) {
                                    if (!prefs.isThisQuickStartSession) {
                                        preparePlayer()
                                    }
                                    DebugLog.log("play", "start Streaming -1 ")
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        } catch (e: IllegalStateException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (intent != null && intent?.action == "MEDIA_PAUSE") {
                    val notificationIntent = Intent( this@MudrasSessonService, MudrasVideoSessionActivity::class.java)
                    notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    notificationIntent.putExtra("song", prefs.songName)
                    startActivity(notificationIntent)
                } else if (intent != null && intent?.action == "MEDIA_PLAY") {
                    DebugLog.log("play", "PLAY_ACTION")
                } else if (intent != null && intent?.action == "STOPFOREGROUND_ACTION") {
                    DebugLog.log("play", "STOPFOREGROUND_ACTION")
                    if (!isNetworkAvailable(this@MudrasSessonService)) {
                        LocalBroadcastManager.getInstance(this@MudrasSessonService)
                            .sendBroadcast(Intent("MEDIA_CLOSE"))
                        prefs.sessionEndTime = deviceTimeStamp
                        val intent = Intent(
                            this@MudrasSessonService, NotesSubmitActivity::class.java
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    } else {
                        prefs.sessionEndTime = deviceTimeStamp
                        LocalBroadcastManager.getInstance(this@MudrasSessonService)
                            .sendBroadcast(Intent("MEDIA_CLOSE"))
                        // LocalBroadcastManager.sendBroadcast queues delivery on the main looper,
                        // and this coroutine runs on the main thread. So the
                        // prefs.totalSecondsPlayed read here is the value stored before
                        // onCloseClicked saves again.
                        sessionInitialize(
                            prefs.userToken,
                            deviceTimeStamp,
                            prefs.totalSecondsPlayed.toString()
                        )
                    }
                    // stopSelf leads to onDestroy, which cancels serviceScope. The request in
                    // sessionInitialize runs on a separate scope, so that cancel does not stop it.
                    stopSelf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mediaPlayer
    }

    /**
     * The final save, used by MEDIA_CLOSE. The stored total is previouslyStoredSessionInSeconds
     * plus totalSecondsPlayed, and the completed flag is set. If tTime is null, the !! throws
     * after the total has been written, so the remaining fields keep their old values.
     */
    private fun saveValuesInPrefence() {
        try {
            prefs.totalSecondsPlayed = previouslyStoredSessionInSeconds + totalSecondsPlayed
            prefs.sessionDurationInFormatHH_MM_SS = tTime!!
            prefs.sessionCompletedBoolFlag = true
            prefs.sessionPausedDurationInSeconds = pausedSeconds
            DebugLog.log("tim", "totalSecondsPlayed -Saved " + prefs.totalSecondsPlayed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A running save, unlike the final one. It stores totalSecondsPlayed alone and leaves
     * sessionCompletedBoolFlag unchanged. It has no try, so a null tTime throws to the caller.
     */
    fun saveValuesRuningValuesInPrefence() {
        prefs.totalSecondsPlayed = totalSecondsPlayed
        prefs.sessionDurationInFormatHH_MM_SS = tTime!!
        prefs.sessionPausedDurationInSeconds = pausedSeconds
        DebugLog.log("tim", "totalSecondsPlayed -Saved $totalSecondsPlayed")
    }

    /**
     * Callbacks the bound activity implements. The service calls playPause from player state
     * changes, updateUI with "BUFFERING", "media_played" or "media_paused", and clearSessionScreen
     * when auto-complete ends the session.
     */
    interface IUpdateTimerOnUI {
        fun updateTimer(counter: String?, elapseCounter: String?, incrementTime: String?)

        fun updateUI(state: String?)

        fun playPause(playPause: Boolean)

        fun clearSessionScreen(state: String?)
    }

    /**
     * Handles offline auto-complete: it builds the session record from prefs, passes it to
     * storeSession and then picks the next screen. Music fields are blank when songCategory ends
     * with "QuickPlay_SESSION" (case-sensitive). The duration is formatted by
     * MudrasVideoSessionActivity.getDurationValue from prefs.totalSecondsPlayed.
     */
    private fun sessionAutoCompleteWithoutNetwork() {
        try {
            val body: HashMap<String, String> = HashMap()
            body["StartTime"] = prefs.sessionStartTime
            body["EndTime"] = prefs.sessionEndTime
            body["StartHeartRate"] = prefs.hearRateStartValue
            body["EndHeartRate"] = prefs.hearRateEndValue
            body["StartMood"] = prefs.emojiStartMood
            body["EndMood"] = prefs.emojiEndMood
            body["Duration"] = MudrasVideoSessionActivity.getDurationValue("" + prefs.totalSecondsPlayed)
            body["Notes"] = ""
            body["Location"] = prefs.city
            body["Latitude"] = prefs.latitude
            body["Longitude"] = prefs.longitude
            body[TAG_SESSIONID] = prefs.sessionId
            if (!prefs.songCategory.endsWith("QuickPlay_SESSION", ignoreCase = false)) {
                body["MusicId"] = prefs.songId
                body["MusicType"] = prefs.songName
                body["MusicCategory"] = prefs.songCategory
            } else {
                body["MusicId"] = ""
                body["MusicType"] = ""
                body["MusicCategory"] = ""
            }

            // The record is stored before navigation, so it exists whichever screen follows. Any
            // exception, including one from storeSession, skips navigation.
            storeSession(body)

            // Either flag set leads to notes; with neither set the user goes to confirmation.
            if (prefs.FTQ_HeartRateBolFlag && prefs.FTQ_StateOfMindBolFlag) {
                val intent =
                    Intent(this@MudrasSessonService, NotesSubmitActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("from_class", "individual_session")
                intent.putExtra("response", "")
                startActivity(intent)
            } else if (prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) {
                val intent =
                    Intent(
                        this@MudrasSessonService,
                        NotesSubmitActivity::class.java
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("from_class", "individual_session")
                intent.putExtra("response", "")
                startActivity(intent)
            } else {
                val intent =
                    Intent(
                        this@MudrasSessonService,
                        SessionConfirmationActivity::class.java
                    )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("response", "")
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats dur, the stored totalSecondsPlayed, as minutes:seconds and reports the end of the
     * session through sessionInitializeSuccess on the IO dispatcher. Worked cases: "45" gives
     * "0:45", and "125" gives minute 2 and second 5, so "2:05". A non-numeric dur makes toInt
     * throw NumberFormatException before anything is sent.
     */
    private fun sessionInitialize(userID: String, endTime: String, dur: String) {
        DebugLog.log("play", "duration value recived$dur")
        val strDuration: String?

        val durationMin = (dur.toInt().toFloat())
        var result=""
        result = if (durationMin < 60) {
            "0" + ":" + durationMin.toInt()
        } else {
            val minute = (durationMin / 60).toInt()
            var second = (durationMin - (minute * 60)).toInt()
            if (second < 10) {
                minute.toString() + ":0" + second
            } else {
                minute.toString() + ":" + second
            }
        }
        strDuration = result
        DebugLog.log("play", "after duration $strDuration")


        // Uses a separate scope, not serviceScope, so onDestroy's cancel does not reach it. The
        // callback fills responseString during the IO call, and the JSON is read back on the main
        // thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            var responseString: String? = null
            val isSuccess= withContext( Dispatchers.IO){
                 sessionInitializeSuccess(endTime,strDuration,this@MudrasSessonService) { response ->
                     responseString = response
                 }
            }
            // Parsed only when the call succeeded and returned a body. The body must hold an
            // object under "response" with a "success" string; "Y" opens NotesSubmitActivity with
            // FROM set to SERVICE in a cleared task. Missing keys throw JSONException, which is
            // logged.
            responseString?.let { responseString ->
                try {
                    if (isSuccess){
                        if (responseString != null) {
                            val responseObj = JSONObject(responseString)
                            val response = responseObj.getJSONObject(TAG_RESPONSE)
                            val success = response.getString(TAG_SUCCESS)
                            if (success == "Y") {
                                val intent = Intent(
                                    this@MudrasSessonService,
                                    NotesSubmitActivity::class.java
                                )
                                intent.putExtra("FROM", "SERVICE")
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            }
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Everything here is shared by all instances of the service rather than held per instance.
     */
    companion object {
        /**
         * The last start intent from onStartCommand, read by startSession. A START_STICKY restart
         * can store null here, in which case startSession only recomputes the duration.
         */
        private var intent: Intent? = null
        /**
         * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException.
         */
        private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter
        /**
         * Set when the player reaches STATE_ENDED and cleared on each onStartCommand.
         * onAutoCompleteOn ends the session only while this is true.
         */
        var songOnCompleteionReached = false
        const val TAG_SERVER_CURRENT_TIME = "server_current_time"
        const val TAG_RESPONSE = "response"
        const val TAG_SUCCESS = "success"
        const val TAG_META = "meta"
        const val TAG_SESSIONID = "SessionId"
    }

    /**
     * Replaces any previous PlayerNotificationManager with one bound to the current mediaPlayer.
     * It uses notification id 123, the same id startAsForegroundImmediately uses, so the media
     * notification takes over the placeholder. The old manager is detached first so it stops
     * driving the player.
     */
    private fun showNotification() {
        try {
            if (playerNotificationManager != null) {
                playerNotificationManager!!.setPlayer(null)
            }
            playerNotificationManager = null

            val descriptionAdapter = PlayerNotificationAdapter(
                prefs.songName,
                prefs.artistName,
                prefs.songImageUrl,
                null, serviceScope
            )

            playerNotificationManager =
                PlayerNotificationManager.Builder(
                    this,
                    123,
                    "123"
                )
                    .setChannelNameResourceId(R.string.app_name)
                    .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                        override fun onNotificationPosted(
                            notificationId: Int,
                            notification: Notification,
                            ongoing: Boolean
                        ) {
                            super.onNotificationPosted(notificationId, notification, ongoing)
                            try {
                                // Each posted notification is promoted with startForeground, which
                                // keeps the service in the foreground as the notification updates.
                                // A failure is only logged.
                                startForeground(notificationId, notification)
                            } catch (e: Exception) {
                                DebugLog.print(e.message)
                            }
                        }
                    })
                    .setChannelDescriptionResourceId(R.string.app_name)
                    .setMediaDescriptionAdapter(descriptionAdapter)
                    .build()

            if (playerNotificationManager != null) {
                playerNotificationManager?.setUseNextAction(true)
            }
            playerNotificationManager?.setUsePreviousAction(
                false
            )
            playerNotificationManager?.setUseStopAction(false)
            playerNotificationManager?.setUsePlayPauseActions(true)
            playerNotificationManager?.setPlayer(mediaPlayer)
        } catch (e: Exception) {
            DebugLog.print(e.message)
        }
    }

    /**
     * Keeps isPaused in line with the player. Playing clears it, and stopping marks a pause only
     * when playWhenReady is also false, so a stall while buffering does not count as a pause. The
     * bound UI gets playPause in both cases.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            isActuallyPlaying = isPlaying
            val playbackStatus =
                mediaPlayer != null && mediaPlayer!!.playWhenReady
            if (isPlaying) {
                isPaused = false
                if (iUpdateTimerOnUI != null) {
                    iUpdateTimerOnUI!!.playPause(true)
                }
            } else if (!playbackStatus) {
                isPaused = true
                if (iUpdateTimerOnUI != null) {
                    iUpdateTimerOnUI!!.playPause(false)
                }
            }
        } catch (e: Exception) {
            DebugLog.print(e.message)
        }
    }

    fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    fun onTracksChanged(trackGroups: Any?, trackSelections: Any?) {
        DebugLog.print(":// onTracksChanged ")
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {
        DebugLog.print(":// onRepeatModeChanged $repeatMode")
    }

    /**
     * Tries to recover by reloading the current source and seeking back, up to
     * MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS times; STATE_READY resets the count. No retry happens
     * while paused or offline. Offline with a songUrl, it sets disconnectedPreviously so the
     * connectivity receiver reloads on reconnection.
     */
    override fun onPlayerError(error: PlaybackException) {
        try {
            // For HTTP failures, the current position is kept in playbackPosition, which
            // preparePlayer later uses as its start position.
            if (error.cause is HttpDataSource.HttpDataSourceException) {
                if (mediaPlayer != null) {
                    playbackPosition = if (mediaPlayer != null) mediaPlayer!!.currentPosition
                    else 0
                }
            }
            errorBool = true
            Log.e("play", "onPlayerError: " + error.errorCodeName + " :: " + error.message)
            if (mediaPlayer != null) {
                if (!isPaused && isNetworkAvailable(this)) {
                    // Worked case: with a limit of 3, the fourth error and any later ones leave
                    // the player idle until a STATE_READY resets the counter.
                    if (playerErrorRecoveryAttempts >= MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS) {
                        DebugLog.log("play", "onPlayerError: recovery budget exhausted, leaving player idle")
                        return
                    }
                    playerErrorRecoveryAttempts++
                    val player = mediaPlayer!!
                    // Position preference: the player's own position first, then playbackPosition,
                    // then resumeSeconds in milliseconds. For example, 0, 0 and 42 seconds restore
                    // 42000 ms, and all zeros skip the seek.
                    val positionToRestore = when {
                        player.currentPosition > 0L -> player.currentPosition
                        playbackPosition > 0L -> playbackPosition
                        else -> resumeSeconds * 1000L
                    }
                    // resetPosition false keeps the player's position, and the explicit seek below
                    // sets it in any case.
                    if (loopingSource == null) {
                        player.setMediaSource(mediaSource, false)
                    } else {
                        player.setMediaSource(loopingSource!!, false)
                    }
                    player.prepare()
                    if (positionToRestore > 0L) {
                        player.seekTo(positionToRestore)
                    }
                    player.playWhenReady = true
                } else {
                    if (!isNetworkAvailable(this) && songUrl != null) {
                        disconnectedPreviously = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The player state callback. It forwards playWhenReady to the UI, records the played seconds
     * in resumeSeconds when idle, shows buffering only while playback is wanted and not paused,
     * resets the error counter when ready and marks completion at the end.
     */
    @Override
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        try {
            if (iUpdateTimerOnUI != null) {
                iUpdateTimerOnUI!!.playPause(playWhenReady)
            }
            when (playbackState) {
                // resumeSeconds takes totalSecondsPlayed at the moment the player goes idle. The
                // connectivity receiver and onPlayerError later seek from it.
                Player.STATE_IDLE -> {
                    resumeSeconds = java.lang.Long.valueOf("" + totalSecondsPlayed)
                    DebugLog.log("play", "Player nothing Playing ")
                }

                Player.STATE_BUFFERING -> {
                    DebugLog.log("play", "Player Buffering")
                    if (playWhenReady && !isPaused) {
                        if (iUpdateTimerOnUI != null) {
                            iUpdateTimerOnUI!!.updateUI("BUFFERING")
                        }
                    }
                }

                // A ready player that is not set to play marks a pause. One that is set to play
                // clears an earlier pause, or returns early when no pause was set.
                Player.STATE_READY -> {
                    playerErrorRecoveryAttempts = 0
                    if (mediaPlayer != null && !mediaPlayer!!.playWhenReady && !isPaused) {
                        isPaused = true
                    } else if (mediaPlayer != null && mediaPlayer!!.playWhenReady) {
                        if (!isPaused) {
                            return
                        }
                        isPaused = false
                    }
                }

                // Completion only sets the flag. The session ends when AutoComplete_ON arrives and
                // finds the flag true.
                Player.STATE_ENDED -> {
                    DebugLog.log("play", "Player is Finished Playing ")
                    songOnCompleteionReached = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the same completion flag that STATE_ENDED sets.
     */
    private fun songCompletedTask() {
        songOnCompleteionReached = true
        DebugLog.log("res", "oncomplete for Exo Player Listener")
        DebugLog.log("play", "oncomplete reached 1")
    }

    @Override
    override fun onPositionDiscontinuity(reason: Int) {
        DebugLog.print(":// onPositionDiscontinuity $reason")
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            Log.e("play", "DISCONTINUITY_REASON_SEEK ")
        }
    }

    /**
     * super.onDestroy runs first and cleanObjects then releases resources. serviceScope is
     * cancelled in the finally so its coroutines stop even if cleanup throws.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            DebugLog.print(":// MudrasSessonService onDestroy")
            cleanObjects()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            serviceScope.cancel()
        }
    }

    /**
     * Focus changes are ignored for quick-start sessions. A full or transient loss pauses through
     * mediaPause and tells the UI "media_paused". A gain resumes through mediaPlay, which requests
     * focus again, and tells the UI "media_played". Other values, such as a loss that allows
     * ducking, are only logged.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        try {
            DebugLog.print(":// audiofocus changed")

            if (!prefs.isThisQuickStartSession) {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        // resume playback
                        mediaPlay()
                        if (iUpdateTimerOnUI != null) {
                            iUpdateTimerOnUI!!.updateUI("media_played")
                        }
                        DebugLog.print(":// audiofocus AUDIOFOCUS_GAIN $focusChange")
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        DebugLog.print(":// audiofocus AUDIOFOCUS_LOSS $focusChange")
                        mediaPause()
                        if (iUpdateTimerOnUI != null) {
                            iUpdateTimerOnUI!!.updateUI("media_paused")
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        //  Lost focus for a short time, but we have to stop playback.
                        //   We don't release the media player because playback is likely to resume
                        DebugLog.print(":// audiofocus AUDIOFOCUS_LOSS_TRANSIENT $focusChange")
                        mediaPause()
                        if (iUpdateTimerOnUI != null) {
                            iUpdateTimerOnUI!!.updateUI("media_paused")
                        }
                    }

                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                        DebugLog.print(":// audiofocus AUDIOFOCUS_REQUE ST_FAILED $focusChange")
                    }

                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        DebugLog.print(":// audiofocus AUDIOFOCUS_REQUEST_DELAYED $focusChange")
                    }

                    else -> {
                        DebugLog.print(":// audiofocus default $focusChange")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands bound clients in this process the service instance itself, so they call its methods
     * directly.
     */
    inner class MyBinder : Binder() {
        val service: MudrasSessonService
            get() = this@MudrasSessonService
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        TODO("Not yet implemented")
    }

    override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserService.Result<MutableList<MediaBrowser.MediaItem>>
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Saves the intent for startSession, goes foreground before any other work, clears the
     * completion flag and builds the key, IV and cipher that playDownloadedSong needs.
     * START_STICKY asks the system to restart the service after it is killed, possibly with a null
     * intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MudrasSessonService.intent = intent
        try {
            startAsForegroundImmediately()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        DebugLog.print(":// MudrasSessonService onStartCommand")

        songOnCompleteionReached = false
        try {
            // A failure here leaves these fields null, and playDownloadedSong's !! on them then
            // throws into its own catch.
            mSecretKeySpec =
                SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_STICKY
    }

    /**
     * Posts a minimal "begins" notification and moves this service into the
     * foreground. Later calls do nothing.
     */
    private fun startAsForegroundImmediately() {
        if (hasStartedForeground) return
        hasStartedForeground = true

        // The placeholder uses its own channel at low importance, separate from the "123" channel
        // that showNotification's manager creates.
        val channelId = "mudras_session_channel"

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            RemoteStringHelper.getString(this, "app_name", R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager.createNotificationChannel(channel)

        val contentIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MudrasVideoSessionActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or (PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val notificationTitle = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
        val notificationText = RemoteStringHelper.getString(this, "str_begins", R.string.str_begins)

        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_play_circle_24__)
            .setContentTitle(notificationTitle)
            .setContentText(notificationText)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .build()

        // Id 123 matches the PlayerNotificationManager id in showNotification, so the media
        // notification later replaces this one.
        startForeground(123, notification)
    }

    /**
     * When the app's task is removed, the session ends at once. The player is detached and
     * released and five local receivers are unregistered. Finally the service leaves the
     * foreground, stops and resets the stored session values. stopSelf leads to onDestroy, whose
     * cleanObjects runs its own unregistration again.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        DebugLog.print(":// MudrasSessonService onTaskRemoved")
        try {
            if (playerNotificationManager != null) {
                playerNotificationManager!!.setPlayer(null)
            }
            mediaPlayer.safeStopRelease()
            mediaPlayer = null
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOFF)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOn)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onCloseClicked)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            stopForeground(true)
            stopSelf()
            resetSessionValues()
        }
    }

    /**
     * A getter used for its side effect: each read sets totalSecondsToPlay, preferring a positive
     * manual duration. For example, a manual 600 gives 600, while a manual 0 with a 300-second
     * song gives 300. The returned value is Unit.
     */
    val customDuration: Unit
        get() {
            try {
                DebugLog.print(":// CustomDuration SongDurationExceptionFlag " + prefs.songDurationExceptionFlag)
                DebugLog.print(":// CustomDuration SongDurationInSecondsSetManually " + prefs.songDurationInSecondsSetManually)
                DebugLog.print(":// CustomDuration SongDurationInSeconds " + prefs.songDurationInSeconds)
                if (prefs.songDurationInSecondsSetManually > 0) {
                    totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                    DebugLog.print(":// getSongDurationExceptionFlag y  $totalSecondsToPlay")
                } else {
                    totalSecondsToPlay = prefs.songDurationInSeconds
                    DebugLog.print(":// getSongDurationExceptionFlag n $totalSecondsToPlay")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Counts recovery attempts in onPlayerError since the last STATE_READY, which resets it to 0.
     * It is compared with MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS, which is 3.
     */
    private var playerErrorRecoveryAttempts: Int = 0
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS=3
}
