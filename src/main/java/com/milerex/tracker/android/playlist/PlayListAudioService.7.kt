package com.milerex.tracker.android.playlist

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import c4.a_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.mediaPlayer.NetworkOptimizer
import com.milerex.tracker.android.mediaPlayer.OfflineModeDetector
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import v5.v_2
import x5.o_2
import x5.p_2

/**
 * One service receives callbacks from both the ExoPlayer for the playlist and a MediaPlayer for
 * the interval sounds.
 */
@SuppressLint("CheckResult")
@UnstableApi
class PlayListAudioService : Service(),MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.OnPreparedListener, Player.Listener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnErrorListener, IWifiStreaming {

    /**
     * Shared by every instance: IsServiceRunning is true from onCreate to onDestroy, and
     * AutoCompleteFlag is reset to "" on destroy.
     */
    companion object {
        private var AutoCompleteFlag: String? = ""
        private var IsServiceRunning: Boolean = false
    }

    private var presetPref: SharedPreferences? = null
    var songPreViewUrl: String? = null
    private var totalSecondsPlayed: Int = 0
    private var audioManager: AudioManager? = null

    var mediaPlayer: ExoPlayer? = null
    private var intervalPlayer: MediaPlayer? = null

    internal var isActuallyPlaying = false
    internal var isPaused: Boolean = false
    private var isStreamPlaying: Boolean = false

    internal var beginSessionPref: SharedPreferences? = null
    private var beginSessionPrefEditor: SharedPreferences.Editor? = null

    private lateinit var mediaSources: ConcatenatingMediaSource
    private var isStreaming: Boolean = false
    private var hasStarted: Boolean = false
    private var canPlay: Boolean = false
    private var errorBool: Boolean = false
    private var pausedSeconds: Int = 0
    private var bufferSTATE: Int = 0
    /**
     * Percent threshold compared with bufferSTATE in onInfo.
     */
    private val BUFFERLIMIT = 75
    private var BANDWIDTH_METER: DefaultBandwidthMeter? = null
    private var playerNotificationManager: v_2? = null
    private var mediaSession: MediaSession? = null
    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    private var timer: Timer? = null

    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null
    private var noisyRegistered = false

    private var mediaRouter: p_2? = null
    private var mediaRouteSelector: o_2? = null

    private var telephonyManager: TelephonyManager? = null
    private var listener: PhoneStateListener? = null

    private val onAutoCompleteOn = AutoCompleteOnReceiver()
    private val onAutoCompleteOFF = AutoCompleteOffReceiver()
    private val onPlayClicked = PlayClickedReceiver()
    private val onPauseClicked = PauseClickedReceiver()
    private val onCloseClicked = CloseClickedReceiver()

    /**
     * Exceptions from stopSession are swallowed here so the broadcast cannot end in a thrown
     * exception.
     */
    private val forceStopService = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                stopSession()
            } catch (e: Exception) {
            }
        }

    }
    private val selectNextSongReceiver = SelectNextSongReceiver()
    private val selectPreviousSongReceiver = SelectPreviousSongReceiver()
    private val setRepeatingOneReceiver = SetRepeatingOneReceiver()
    private var seekBarRecoveryReceiver: BroadcastReceiver? = null
    private val seekPosition = SeekPositionReceiver()
    private val volumeControl = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Both volumes come from the same intent; an intent without extras throws at the `!!`.
            setVolume(intent!!.extras!!.getInt("MUSIC_VOLUME"), intent.extras!!.getInt("INTERVAL_VOLUME"))
        }

    }
    
    /**
     * Playback position in milliseconds, saved when the offline player is dropped.
     */
    private var currentPos = 0

    private var connectionResumed = false
    private var disconnectedPreviously = false

    private var lbmReceiversRegistered = false
    private var playerErrorRecoveryAttempts = 0
    /**
     * Error recoveries allowed in a row before the player is left idle.
     */
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS = 3

    interface IUpdateTimerOnUI {
        fun updateTimer(
            counter: String,
            elapsedTime: String,
            incrementTime: String,
            currentSongRemainingTime: String
        )
        fun updateUI(state: String)
        fun updateSongDetails(type: String, bundle: Bundle?)
        fun playPause(playPause: Boolean)
        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
        fun clearSessionScreen(state: String?)
    }

    inner class NoisyBroadcastReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ")
        }
    }

    private val serviceJob = Job()
    /**
     * Coroutines run on the main thread unless a dispatcher is given, and all end when serviceJob
     * is cancelled.
     */
    private val serviceScope = CoroutineScope(serviceJob + Dispatchers.Main)

    /** Set to true in onDestroy. */
    @Volatile
    private var serviceDestroyed: Boolean = false

    /**
     * Volume-persister coroutine handle. Cancelled in [onDestroy], followed
     * by a synchronous flush of any pending volumes.
     */
    private var persistVolumesJob: Job? = null

    override fun onCreate() {
        createNotificationChannel()
        presetPref = getSharedPreferences("PRESET_PREF_VALS", 0)
        BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()
        beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", 0)
        beginSessionPrefEditor = beginSessionPref?.edit()
        telephonyManager =
            getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        pausedSeconds = 0
        IsServiceRunning = true

        setupNetworkCallback()
        NetworkMonitor.getInstance().startMonitoring()
        NetworkOptimizer.getInstance().analyzeNetworkAndProvideSuggestions()

        OfflineModeDetector.getInstance().startMonitoring()

        registerSeekBarRecoveryReceiver()

        listener = object : PhoneStateListener() {
            @SuppressLint("SwitchIntDef")
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                // Ringing or an active call pauses playback; back at idle it resumes only if the
                // player is paused.
                when (state) {
                    TelephonyManager.CALL_STATE_IDLE -> {
                        com.facebook.o_2.a("CALL_STATE_IDLE play again  ---------- ", "pa", isPaused)
                        if (isPaused) {
                            mediaPlay()
                            com.facebook.p_2.a("MEDIAPLAY_FROM_NOTIFICATION", a_2.b(this@PlayListAudioService))
                        }
                    }

                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                        L.m("pa", " call state pause ---------- ")
                        mediaPause()
                        com.facebook.p_2.a("MEDIAPUSE_FROM_NOTIFICATION", a_2.b(this@PlayListAudioService))
                    }
                }
            }
        }

        // Build the media route selector with the capabilities we need here to cast the streaming
        // media to devices.
        mediaRouter = p_2.e(this)
        val builder = o_2.a_2()
        builder.b("android.media.intent.category.LIVE_AUDIO")
        builder.b("android.media.intent.category.LIVE_VIDEO")
        builder.b("android.media.intent.category.REMOTE_PLAYBACK")
        mediaRouteSelector = builder.c()

        // If this block fails, audioManager may stay null; the teardown in onDestroy uses
        // null-safe calls on it.
        try {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            noisyReceiver = NoisyBroadcastReceiver()
            noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            setupAudioFocusRequest()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("last_service_stopping", "PlayListAudioService")
        } catch (e: Throwable) {
        }
        // Set before any teardown so work still running can see the service is going away.
        serviceDestroyed = true
        try {
            L.print(":// playlistaudio service onDestroy")
            IsServiceRunning = false
            persistVolumesJob?.cancel()
            persistPendingVolumes()
            // Cancelled after the flush so the flush itself is not cut off; this cancels every
            // coroutine launched on serviceScope.
            serviceJob.cancel()

            try {
                val broadcastManager = a_2.b(this)
                broadcastManager.e(onAutoCompleteOFF)
                broadcastManager.e(onAutoCompleteOn)
                broadcastManager.e(onPlayClicked)
                broadcastManager.e(onPauseClicked)
                broadcastManager.e(onCloseClicked)
                broadcastManager.e(selectNextSongReceiver)
                broadcastManager.e(selectPreviousSongReceiver)
                broadcastManager.e(setRepeatingOneReceiver)
                broadcastManager.e(seekPosition)
                broadcastManager.e(volumeControl)
                broadcastManager.e(forceStopService)
                // The recovery receiver is nullable, so it is unregistered only if it was created.
                seekBarRecoveryReceiver?.let { broadcastManager.e(it) }
                lbmReceiversRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val manager = connectivityManager
                val callback = networkCallback
                if (manager != null && callback != null) {
                    manager.unregisterNetworkCallback(callback)
                }
            } catch (e: Exception) {
            } finally {
                // Cleared in finally so a failed unregister still leaves no stale callback for a
                // second teardown.
                networkCallback = null
                connectivityManager = null
            }

            try {
                audioManager?.mode = AudioManager.MODE_NORMAL
                abandonAudioFocusCompat()
                try {
                    if (noisyRegistered) {
                        noisyReceiver?.let { unregisterReceiver(it) }
                    }
                } catch (e: Exception) {
                } finally {
                    // Reset even if unregisterReceiver throws, so the flag never claims a
                    // registration that is gone.
                    noisyRegistered = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            wifiEnd()
            playerNotificationManager?.c(null)
            playerNotificationManager = null
            mediaPlayer?.let {
                it.safeStopRelease()
                mediaPlayer = null
            }
            // The field is cleared before the asynchronous release so nothing else can reach a
            // player being released.
            val pendingIntervalPlayer = intervalPlayer
            intervalPlayer = null
            if (pendingIntervalPlayer != null) {
                // NonCancellable lets the release run even though serviceJob is already cancelled.
                serviceScope.launch(Dispatchers.IO + NonCancellable) {
                    try {
                        pendingIntervalPlayer.release()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            canPlay = false
            isStreamPlaying = false
            if (timer != null) {
                timer?.cancel()
                hasStarted = false
            }
            AutoCompleteFlag = ""

            try {
                mediaSession?.release()
            } catch (e: Exception) {
            }
            mediaSession = null
            resetPrefernceOnEnd()
            // Passing true also removes the foreground notification.
            stopForeground(true)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        errorBool = true
        canPlay = false
        // Returning false reports the error as unhandled, so MediaPlayer follows it with
        // onCompletion.
        return false
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        L.m("play", "info $what extra$extra")
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (!isNetworkAvailable(applicationContext)) {
                // Offline with too little buffered: drop the player and keep its position.
                if (bufferSTATE != 100 && bufferSTATE < BUFFERLIMIT) {
                    // The position saved here is what onPrepared seeks back to once
                    // connectionResumed is set.
                    currentPos = if (mp != null) mp.currentPosition else 0
                    mp?.stop()
                    mp?.release()
                    canPlay = false
                    Handler(Looper.getMainLooper()).post { }
                }
            }
        }
        return false
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        L.print(":// Override onIsLoadingChanged ")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            isActuallyPlaying = isPlaying
            val isActive = mediaPlayer?.playWhenReady == true
            if (isPlaying) {
                isPaused = false
                iUpdateTimerOnUI?.playPause(true)
            } else if(!isActive) {
                isPaused = true
                iUpdateTimerOnUI?.playPause(false)
            }
        }catch (e: Exception) {
            L.print(e.message)
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        L.print(":// onPlaybackParametersChanged ")
    }

    override fun onPlayerError(error: PlaybackException) {
        try {
            L.m("play", "onPlayerError ${error.errorCodeName}: ${error.message}")
            mediaPlayer?.apply {
                // Recovery only runs while the user has not paused and the network is up; offline,
                // it just records the disconnect when a preview URL is set.
                if (!isPaused && isNetworkAvailable(this@PlayListAudioService)) {
                    // Bounded recovery: cap the number of re-prepare attempts; the counter
                    // resets once the player reaches STATE_READY.
                    if (playerErrorRecoveryAttempts >= MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS) {
                        L.m(
                            "play",
                            "onPlayerError: recovery budget exhausted, leaving player idle"
                        )
                        return
                    }
                    playerErrorRecoveryAttempts += 1
                    // Falls back to the session's own counter when the player reports no position,
                    // e.g. 90 seconds played resumes at 90000 ms.
                    var oldingPosition = if (currentPosition > 0) {
                        currentPosition
                    } else {
                        totalSecondsPlayed * 1000L
                    }
                    // Re-attaching the same concatenated source with resetPosition false, then
                    // seeking, keeps the listener on the track it was playing.
                    setMediaSource(mediaSources, false)
                    prepare()
                    if (oldingPosition > 0) {
                        seekTo(oldingPosition)
                    }
                    playWhenReady = true
                } else if (!isNetworkAvailable(this@PlayListAudioService)) {
                    if (songPreViewUrl != null) {
                        disconnectedPreviously = true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        androidx.media3.common.audio.f_2.c(":// Override onPlayerStateChanged ", playbackState)
        L.print(":// Override onPlayerStateChanged ${mediaPlayer?.playWhenReady}")
        L.print(":// Override onPlayerStateChanged ${mediaPlayer?.playbackState}")
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                L.print(":// onPlayerStateChanged STATE_BUFFERING ${mediaPlayer?.playWhenReady}")
                NetworkMonitor.getInstance().setBufferingState(true)

                if (playWhenReady && !isPaused) {
                    iUpdateTimerOnUI?.updateUI("NETWORK_BUFFERING")
                }
            }

            Player.STATE_IDLE -> {
                L.print(":// onPlayerStateChanged STATE_IDLE ${mediaPlayer?.playWhenReady}")
                L.print(":// onPlayerStateChanged STATE_IDLE $isStreamPlaying")
            }

            Player.STATE_READY -> {
                // Reaching READY means the last recovery worked, so the error budget starts over.
                playerErrorRecoveryAttempts = 0
                iUpdateTimerOnUI?.playPause(playWhenReady)
                NetworkMonitor.getInstance().setBufferingState(false)

                // READY with playWhenReady false marks a pause once; the isPaused check stops
                // repeated READY events from pausing the cast session again.
                if (mediaPlayer?.playWhenReady == false && !isPaused) {
                    isPaused = true
                    wifiPause()
                } else if (mediaPlayer?.playWhenReady == true) {
                    // wifiPlay is sent only on the paused-to-playing transition, not on every
                    // READY while already playing.
                    if (!isPaused) return
                    isPaused = false
                    wifiPlay()
                }
            }

            // Reaching the end of the concatenated source ends the whole session, not just the
            // track.
            Player.STATE_ENDED -> {
                stopSession()
            }

            else -> {
                L.print("None of above")
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        L.print(":// onPositionDiscontinuity $reason")
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            Log.e("play", "DISCONTINUITY_REASON_SEEK ")
        }
    }

    override fun onPrepared(mp: MediaPlayer) {

        com.facebook.o_2.a("onPrepared ------------------", "play", connectionResumed)
        // connectionResumed is consumed here, so the saved position is applied to one prepare
        // only.
        if (connectionResumed) {
            connectionResumed = false
            isStreaming = true

            mp.seekTo(currentPos)
        }
        // A forced stop leaves the prepared player unstarted and canPlay untouched.
        if (beginSessionPref?.getBoolean("FORCE_STOP", false) == true) { return }

        // Playback starts only with audio focus, yet the flags below are set either way.
        if(requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mp.start()
        }
        isStreamPlaying = true
        canPlay = true

    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        L.print(":// Override onRepeatModeChanged ")
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
        L.print(":// Override onShuffleModeEnabledChanged ")
    }


}
