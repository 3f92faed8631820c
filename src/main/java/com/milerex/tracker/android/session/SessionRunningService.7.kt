package com.milerex.tracker.android.session

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.mediaPlayer.NetworkOptimizer
import com.milerex.tracker.android.mediaPlayer.OfflineModeDetector
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import javax.crypto.Cipher
import kotlinx.coroutines.Job
import v5.v_2
import x5.g0_2
import x5.o_2
import x5.p_2

@UnstableApi
class SessionRunningService : Service(), Player.Listener,
    AudioManager.OnAudioFocusChangeListener, IWifiStreaming {
    private val mBinder: IBinder = LocalBinder()

    companion object {
        private var IsServiceRunning = false
        private var BANDWIDTH_METER: DefaultBandwidthMeter? = null
    }

    lateinit var audioManager: AudioManager

    @Volatile
    private var serviceDestroyed = false

    /** Compared by pending prefs-flush callbacks so that stale ones do nothing. */
    @Volatile
    private var sessionStopGeneration = 0

    /** Start id passed to [stopSelfResult] once the prefs are flushed. */
    @Volatile
    private var lastStartId = 0

    /**
     * Stops the service once the prefs are flushed, unless another stop was requested meanwhile
     * or (with [checkDestroyed]) the service has already been destroyed.
     */
    private fun stopSelfAfterPrefsFlush(checkDestroyed: Boolean = true) {
        // The generation and start id are captured before the flush starts. If another stop bumps
        // the generation while the flush is pending, this callback does nothing.
        val generation = sessionStopGeneration
        // stopSelfResult only stops the service when this id is still the latest start id, so a
        // start delivered after this point keeps the service alive.
        val startId = lastStartId
        prefs.flushThen {
            // With checkDestroyed false, the stop goes ahead even after onDestroy has set
            // serviceDestroyed.
            if (sessionStopGeneration == generation && (!checkDestroyed || !serviceDestroyed)) {
                stopSelfResult(startId)
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        try {
            // Focus changes: -2 (transient loss), -1 (loss), 1 (gain)
            logState("onAudioFocusChange focusChange=$focusChange")
            L.print(":// audiofocus changed: $focusChange")

            val isCurrentlyPlaying = mediaPlayer?.playWhenReady == true

            // QUICK START PATH
            // Only obey Android Audio focus if this is explicitly NOT a Quick Start session.
            if (prefs.getIsThisQuickStartSession()) {
                // Quick Start sessions ignore every focus change, including GAIN, so nothing below
                // runs for them.
                return // Continue uninterrupted in the background
            }

            // Normal Session Path (Standard Sessions)
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (prefs.getAllowBackgroundMusic() == "Y") {
                        backgroundMusicPlayer?.let {
                            it.playWhenReady = false
                        }
                    }
                    mediaPause()
                    iUpdateTimerOnUI?.updateUI("media_paused")
                    mediaPlayer?.let {
                        playerNotificationManager?.c(null);
                        playerNotificationManager?.c(it)
                    }
                }
                // Unlike the transient case, a permanent loss also refreshes the media
                // notification before the player is passed to the notification manager again.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (prefs.getAllowBackgroundMusic() == "Y") {
                        backgroundMusicPlayer?.let {
                            it.playWhenReady = false
                        }
                    }
                    mediaPause()
                    iUpdateTimerOnUI?.updateUI("media_paused")
                    refreshMediaNotification()
                    mediaPlayer?.let {
                        playerNotificationManager?.c(null);
                        playerNotificationManager?.c(it)
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    try {
                        // IsServiceRunning lives in the companion, so this flag is shared by every
                        // instance in the process.
                        if (IsServiceRunning) {
                            // Play is only triggered when the player is paused; a player that is
                            // already playing is left as it is.
                            if (mediaPlayer != null && mediaPlayer!!.playWhenReady == false) {
                                mediaPlayer?.playWhenReady = true
                                mediaPlay()
                                iUpdateTimerOnUI?.updateUI("media_played")
                            } else if (mediaPlayer == null) {
                                isPaused = false
                                iUpdateTimerOnUI?.playPause(true)
                                iUpdateTimerOnUI?.updateUI("media_played")
                            }

                            // Background music resumes only when the preference is exactly "Y";
                            // any other value leaves it paused.
                            if (prefs.getAllowBackgroundMusic() == "Y") {
                                backgroundMusicPlayer?.let {
                                    it.playWhenReady = true
                                }
                            }
                            mediaPlayer?.let {
                                playerNotificationManager?.c(null);
                                playerNotificationManager?.c(it)
                            }
                        } else {
                            // Regaining focus after the running flag was cleared shuts the service
                            // down instead of resuming playback.
                            stopForeground(true)
                            stopSelf()
                        }
                    } catch (e: Exception) {
                        Log.e("AudioFocus", "SessionRunningService: Error resuming playback", e)
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var mCipher: Cipher
    internal var isStreaming: Boolean = false
    internal var isStreamingEnded = false
    override fun isWifiStreaming() = isStreaming
    override fun isEnded() = isStreamingEnded

    var mediaPlayer: ExoPlayer? = null
        private set

    // Separate player for background music.
    var backgroundMusicPlayer: ExoPlayer? = null
        private set
    var mediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()
        private set
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallbackRegistered = false
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {}
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null

    /** Android 12+ (S): phone state without [PhoneStateListener] on API 31. */
    private var telephonyCallback: TelephonyCallback? = null

    /** Pre-S listener registered via [TelephonyManager.listen]. */
    private var legacyPhoneStateListener: PhoneStateListener? = null
    private var telephonyManager: TelephonyManager? = null

    /** True while a phone call is active. */
    var inCall: Boolean = false
        private set

    var remotePlaybackClient: g0_2? = null
        private set

    private var mediaRouter: p_2? = null
    private var mediaRouteSelector: o_2? = null
    private var mediaSession: MediaSessionCompat? = null
    private val routeChangeListener: () -> Unit = { refreshMediaNotification() }

    /** Whether the network was disconnected earlier in this session. */
    var disconnectedPreviously: Boolean = false
        private set

    override fun onCreate() {
        try {
            super.onCreate()
            L.print(":// SessionRunningService oncreate")
            // The meter is stored in the companion, so each onCreate replaces the one shared by
            // all instances.
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()

            createNotificationChannel()

            // Set up the media session used by the media notification
            setupMediaSession()

            // Claim the active media session and listen for audio route changes.
            val coord = AudioRouteCoordinator
            coord.init(this)
            // The active session is only claimed when setupMediaSession produced one.
            mediaSession?.let { coord.claimActiveSession(it) }
            coord.addRouteChangeListener(routeChangeListener)

            // This is set before the players exist. The focus GAIN path reads it to decide between
            // resuming and stopping.
            IsServiceRunning = true
            initializePlayer()
            registerForceStopReceiver()
            registerNetworkCallbackIfNeeded()
            telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            registerCallStateListener()

            // Initialize network optimizer
            NetworkMonitor.getInstance().startMonitoring()
            NetworkOptimizer.getInstance().analyzeNetworkAndProvideSuggestions()

            // Initialize offline mode detector
            OfflineModeDetector.getInstance().startMonitoring()

            // Set up MediaRouter
            mediaRouter = p_2.e(this)

            // Route selector for live audio/video, remote playback and play/pause/resume
            val mediaRouteSelector = o_2.a_2().apply {
                b("android.media.intent.category.LIVE_AUDIO")
                b("android.media.intent.category.LIVE_VIDEO")
                b("android.media.intent.category.REMOTE_PLAYBACK")
                b("android.media.intent.action.PLAY")
                b("android.media.intent.action.PAUSE")
                b("android.media.intent.action.RESUME")
            }
            // The local builder shadows the property of the same name. Only the result of c() is
            // stored in the property.
            this.mediaRouteSelector = mediaRouteSelector.c()
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            noisyReceiver = NoisyBroadcastReceiver()
            noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
        } catch (exc: Exception) {
            // Any exception skips the remaining setup. For example, audioManager then stays
            // uninitialized, and reading that lateinit property throws
            // UninitializedPropertyAccessException.
            exc.printStackTrace()
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    var resumeSeconds: Long = 0
        private set

    var isPaused: Boolean = false
        private set

    var startPlay: Boolean = false
        private set

    var playerNotificationManager: v_2? = null
        private set

    var songUrl: String? = null
        private set

    private var currentDuration: String? = null
    private var elapsedTime: String? = null
    private var tickerJob: Job? = null
    private var tTime: String? = null
    var pausedSeconds: Int = 0
        private set
    var previouslyStoredSessionInSeconds: Int = 0
        private set
    var totalSecondsPlayed: Int = 0
        private set
    var totalSecondsToPlay: Int = 0
        private set

    // Remaining time of the current track
    private var currentSongRemainingTime: String? = null
    var hasStarted: Boolean = false
        private set

    fun currentTimerSnapshot(): TimerSnapshot =
        TimerSnapshot(tTime ?: "00:00", elapsedTime, currentDuration, currentSongRemainingTime)

    // Check if playback is actually going on
    fun isActuallyPlaying(): Boolean {
        // 1. Check if music is explicitly playing
        val isMusicPlaying = mediaPlayer?.isPlaying == true ||
                ((mediaPlayer?.playWhenReady ?: false) && mediaPlayer?.playbackState == Player.STATE_BUFFERING)

        val isBackgroundMusicPlaying = backgroundMusicPlayer?.isPlaying == true ||
                ((backgroundMusicPlayer?.playWhenReady ?: false) && backgroundMusicPlayer?.playbackState == Player.STATE_BUFFERING)

        if (isMusicPlaying || isBackgroundMusicPlaying) return true

        // 2. Without any player, a started, unpaused timed session still counts as playing.
        return mediaPlayer == null && backgroundMusicPlayer == null && IsServiceRunning && hasStarted && !isPaused && totalSecondsToPlay > 0
    }

    private fun updateMediaSessionPlaybackState() {
        val session = mediaSession ?: return
        try {
            val actuallyPlaying = isActuallyPlaying()
            // Any failure while reading the position falls back to 0.
            val position = runCatching { mediaPlayer?.currentPosition ?: 0L }.getOrDefault(0L)
            // A speed of 1.0 with the elapsedRealtime timestamp lets controllers extrapolate the
            // position; 0.0 freezes it.
            val playbackState = PlaybackStateCompat.Builder()
                .setState(
                    if (actuallyPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    position,
                    if (actuallyPlaying) 1.0f else 0.0f,
                    SystemClock.elapsedRealtime()
                )
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                            PlaybackStateCompat.ACTION_PLAY_PAUSE
                )
                .build()
            session.setPlaybackState(playbackState)
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    fun getCustomDuration() {
        try {
            // A manual duration above zero takes precedence. For example, a manual value of 600
            // makes totalSecondsToPlay 600, whatever the track's own length is.
            if (prefs.getSongDurationInSecondsSetManually() > 0) {
                totalSecondsToPlay = prefs.getSongDurationInSecondsSetManually()
                // The repeat mode is only changed when a player exists. Otherwise the manual
                // duration only sets the target.
                mediaPlayer?.let {
                    val playLoops = LiteTimedSessionRules.loopsAudioForManualDuration(
                        getSessionIsLite(),
                        prefs.getSessionUsesMeditationLoopControl(),
                        prefs.getSessionIsLooping(),
                    )
                    it.repeatMode = if (playLoops) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                }

            } else {
                // A manual value of zero or less falls back to the stored song duration.
                totalSecondsToPlay = prefs.getSongDurationInSeconds()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun teardownForStop(reason: String) {
        try {
            // The objects are cleaned up before the shared running flag is cleared and before the
            // service leaves the foreground.
            cleanObjects()
            IsServiceRunning = false
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * UI callbacks of the running session. [updateUI] receives states such as
     * "media_paused" and "media_played"; [clearSessionScreen] receives "clear_session_screen".
     */

    interface IUpdateTimerOnUI {
        fun updateTimer(
            counter: String,
            elapseCounter: String,
            incrementTime: String,
            currentSongRemainingTime: String
        );

        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
        fun playPause(playPause: Boolean)
    }

    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
        private set

    override fun getCurrentDeviceId(): String {
        val deviceId: String =
            if (mediaRouter != null) p_2.h()?.c ?: "UNKNOWN_DEVICE" else "UNKNOWN_DEVICE"
        return deviceId
    }

    /**
     * Only in-process clients can use this binder, because it hands back the service instance
     * itself.
     */
    inner class LocalBinder : Binder() {
        // Return this instance so clients can call public methods
        fun getService(): SessionRunningService = this@SessionRunningService
    }

    inner class NoisyBroadcastReceiver() : BroadcastReceiver() {
        /**
         * The receiver is created in onCreate but reacts to nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            // No action on becoming-noisy events.
        }
    }

    @Suppress("DEPRECATION")
    private fun unregisterCallStateListener() {
        try {
            // On S and later only the TelephonyCallback is unregistered; on older releases only
            // the listen() registration is cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyCallback?.let {
                    telephonyManager?.unregisterTelephonyCallback(it)
                }
                telephonyCallback = null
            } else {
                telephonyManager?.listen(null, PhoneStateListener.LISTEN_NONE)
                legacyPhoneStateListener = null
            }
        } catch (_: Exception) {
        }
    }

    private fun unregisterNetworkCallbackIfNeeded() {
        try {
            // The flag keeps the callback from being unregistered twice, because
            // ConnectivityManager throws IllegalArgumentException for a callback it does not hold.
            if (networkCallbackRegistered) {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
                networkCallbackRegistered = false
            }
        } catch (_: Exception) {
        }
    }

    private fun stopTicker() {
        try {
            tickerJob?.cancel()
        } catch (_: Exception) {
        } finally {
            // These are reset in finally, so they are cleared even if cancel throws. With
            // hasStarted false, isActuallyPlaying no longer treats a timer-only session as
            // playing.
            tickerJob = null
            hasStarted = false
        }
    }

}
