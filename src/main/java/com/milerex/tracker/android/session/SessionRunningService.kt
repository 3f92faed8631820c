package com.milerex.tracker.android.session

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.media3.common.Player
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.RemotePlaybackClient
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.prefs
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import v5.v_2

/**
 * The Media3 utilities used here, such as NotificationUtil, are marked unstable, so the class must
 * opt in.
 */
@UnstableApi
class SessionRunningService : Service(), Player.Listener,
    AudioManager.OnAudioFocusChangeListener, IWifiStreaming {

    companion object {
        private const val VOLUME_PERSIST_DEBOUNCE_MS = 400L
        /**
         * These request codes must stay distinct from each other, because each one backs a
         * separate notification action.
         */
        private const val REQUEST_NOTIFICATION_PLAY = 101
        private const val REQUEST_NOTIFICATION_PAUSE = 102
        private const val REQUEST_NOTIFICATION_REWIND = 104
        private const val REQUEST_NOTIFICATION_FAST_FORWARD = 105
        var mRoute: MediaRouter.RouteInfo? = null
        const val ACTION_PROMOTE_FOREGROUND = "com.milerex.tracker.android.PROMOTE_FOREGROUND"
        const val ACTION_NOTIFICATION_PLAY = "ACTION_PLAY"
        const val ACTION_NOTIFICATION_PAUSE = "ACTION_PAUSE"
        const val ACTION_NOTIFICATION_STOP = "ACTION_STOP"
        const val ACTION_NOTIFICATION_REWIND = "ACTION_REWIND"
        const val ACTION_NOTIFICATION_FAST_FORWARD = "ACTION_FAST_FORWARD"
        const val TAG_META = "meta"
        const val TAG_RESPONSE = "response"
        const val TAG_SERVER_CURRENT_TIME = "server_current_time"
        const val TAG_SUCCESS = "success"
        const val TAG_SESSIONID = "SessionId"
        var IsServiceRunning = false
        private var BANDWIDTH_METER: DefaultBandwidthMeter? = null
        var songOnCompleteionReached = false
        private var intent: Intent? = null
    }

    lateinit var mCipher: Cipher
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var previouslyStoredSessionInSeconds = 0
    private val mBinder: IBinder
    private var pendingSeekMs: Long = -1L
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS: Int
    private var playerErrorRecoveryAttempts = 0
    private var prefsSaveTickCount = 0

    private var startPlay = false
    private var loopingSource: Any? = null
    private val myNotificationId: Int
    private var playbackPosition: Long = 0
    private var playerCurrentPosition: Long = 0
    private var lastKnownPositionMs: Long = 0

    private var songUrl: String? = null
    private var tTime: String? = null

    private var newhrs = 0
    private var resumeSeconds: Long = 0
    private var currentDuration: String? = null
    private var elapsedTime: String? = null
    private var currentSongRemainingTime: String? = null

    private var mediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()
    private var errorBool: Boolean = false
    private var hasStarted: Boolean = false
    var isStreaming: Boolean = false
    var isStreamingEnded: Boolean = false
    lateinit var audioManager: AudioManager

    private var isSongDownloded: Boolean = false
    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    private var didStartForeground: Boolean = false
    private var isForegroundService: Boolean = false
    private var isForegroundStarted: Boolean = false
    private var isPaused: Boolean = false
    private var AutoCompleteFlag: Boolean = false
    private var audioUnavailableAnnounced: Boolean = false
    private var inCall: Boolean = false

    private var bgMediaSource: ConcatenatingMediaSource? = null
    private var mediaPlayer: ExoPlayer? = null
    private var backgroundMusicPlayer: ExoPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    private var mNotificationManager: NotificationManager? = null
    private var currentVolume: Float = 0f
    private var pausedSeconds = 0
    private var totalSecondsPlayed = 0
    private var totalSecondsToPlay = 0
    private var tickerJob: Job? = null

    @Volatile
    private var lastStartId: Int = 0

    @Volatile
    private var sessionStopGeneration: Int = 0

    @Volatile
    private var serviceDestroyed: Boolean = false

    @Volatile
    private var isReleasingPlayback: Boolean = false

    private var connectivityManager: ConnectivityManager? = null
    private val networkCallback: ConnectivityManager.NetworkCallback
    private var networkCallbackRegistered: Boolean = false
    private var telephonyManager: TelephonyManager? = null
    private var telephonyCallback: TelephonyCallback? = null

    /**
     * PhoneStateListener is deprecated since Android 12 in favour of TelephonyCallback. Both
     * fields are kept so either mechanism can be held.
     */
    @Suppress("DEPRECATION")
    private var legacyPhoneStateListener: PhoneStateListener? = null
    private var wasPlayingBeforeNetworkLoss: Boolean = false
    private var disconnectedPreviously: Boolean = false
    private var playerNotificationManager: v_2? = null
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     * Cancelling serviceJob cancels them all.
     */
    private val serviceJob: CompletableJob = SupervisorJob()
    /**
     * Main.immediate runs a launched block inline when the caller is already on the main thread,
     * instead of posting it.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    private var persistVolumesJob: Job? = null
    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null

    private var mediaRouteSelector: MediaRouteSelector? = null
    private var mediaRouter: MediaRouter? = null
    private val mediaRouterCallback: MediaRouter.Callback
    private var remotePlaybackClient: RemotePlaybackClient? = null

    private var noisyIntentFilter: IntentFilter? = null
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var receiversRegistered: Boolean = false
    private var forceStopReceiverRegistered: Boolean = false
    private var seekBarRecoveryReceiver: BroadcastReceiver? = null
    private val setRepeatingReceiver: BroadcastReceiver
    private val onAutoCompleteOFF: BroadcastReceiver
    private val onAutoCompleteOn: BroadcastReceiver
    private val startWifiStreaming: BroadcastReceiver
    private val onPlayClicked: BroadcastReceiver
    private val onPauseClicked: BroadcastReceiver
    private val onCloseClicked: BroadcastReceiver
    private val discardSession: BroadcastReceiver
    private val seekToPosition: BroadcastReceiver
    private val volumeControl: BroadcastReceiver
    private val forceStopService: BroadcastReceiver
    private val applyCustomDurationReceiver: BroadcastReceiver


    interface IUpdateTimerOnUI {
        fun playPause(playPause: Boolean)
        fun updateTimer(
            counter: String?,
            elapseCounter: String,
            incrementTime: String,
            currentSongRemainingTime: String?
        )

        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
    }

    private val routeChangeListener: () -> Unit

    private var repeatingOne: Boolean = false
    private var startForegroundFailed = false

    private var newMin = 0
    private var newSeconds = 0
    private var intervalPlayer: MediaPlayer? = null

    private fun showNotification(mPlayer: ExoPlayer) {
        try {
            // Any earlier instance is handed null and dropped before a new one is built, so
            // repeated calls never leave two instances held in this field.
            playerNotificationManager?.c(null)
            playerNotificationManager = null
            val notificationPendingIntent = playerContentPendingIntent()
            val descriptionAdapter = PlayerNotificationAdapter(
                mediaTitle = prefs.songName,
                mediaDescription = prefs.artistName,
                mediaImage = prefs.songImageUrl,
                pendingIntent = notificationPendingIntent,
                thirdScope = serviceScope
            )

            val notificationListener =
                object : v_2.e_2 {
                    // Only a dismissal by the user stops the service. A cancellation made by the
                    // code itself leaves playback and the service running.
                    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                        if (dismissedByUser) {
                            stopForeground(true)
                            stopSelf()
                        }
                    }

                    override fun onNotificationPosted(
                        notificationId: Int,
                        notification: Notification,
                        ongoing: Boolean
                    ) {
                        // A failed foreground promotion is logged and swallowed here, so an
                        // exception never escapes back through the notification callback.
                        try {
                            startForegroundCompat(notificationId, notification)
                        } catch (e: Exception) {
                            L.print(e.message)
                            e.printStackTrace()
                        }
                    }
                }

            // The channel id "123" must match the one passed to NotificationCompat.Builder below.
            // Both notification paths post to this same channel.
            NotificationUtil.createNotificationChannel(
                this,
                "123",
                R.string.app_name,
                R.string.app_name,
                NotificationManager.IMPORTANCE_LOW
            )
            // The listener is wired in at construction, so foreground promotion happens from
            // onNotificationPosted and not from this method.
            playerNotificationManager = v_2(
                this,
                descriptionAdapter,
                notificationListener
            )
            playerNotificationManager?.d(true)
            playerNotificationManager?.e()
            playerNotificationManager?.f()
            playerNotificationManager?.g(true)
            playerNotificationManager?.c(mPlayer)
        } catch (e: Exception) {
            L.print(e.message)
            e.printStackTrace()
        }
    }

    private fun showNotification(isPlaying: Boolean) {
        createNotificationChannel1()
        val notificationPlayIntent = Intent(this, SessionRunningService::class.java)
            .setAction(ACTION_NOTIFICATION_PLAY)
        // Each action gets its own request code and action string, so the four PendingIntents stay
        // distinct. FLAG_UPDATE_CURRENT refreshes an existing one in place. FLAG_IMMUTABLE (or
        // FLAG_MUTABLE) is required from Android 12 onward.
        val playIntent = PendingIntent.getService(
            this,
            REQUEST_NOTIFICATION_PLAY,
            notificationPlayIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationPauseIntent = Intent(this, SessionRunningService::class.java)
            .setAction((ACTION_NOTIFICATION_PAUSE))
        val pauseIntent = PendingIntent.getService(
            this,
            REQUEST_NOTIFICATION_PAUSE,
            notificationPauseIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationRewindIntent = Intent(this, SessionRunningService::class.java)
            .setAction((ACTION_NOTIFICATION_REWIND))
        val rewindIntent = PendingIntent.getService(
            this,
            REQUEST_NOTIFICATION_REWIND,
            notificationRewindIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationFastForwardIntent = Intent(this, SessionRunningService::class.java)
            .setAction((ACTION_NOTIFICATION_FAST_FORWARD))
        val fastForwardIntent = PendingIntent.getService(
            this,
            REQUEST_NOTIFICATION_FAST_FORWARD,
            notificationFastForwardIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // A title that is empty or only whitespace falls back to the fixed app title. For example,
        // "  " becomes "Calmora".
        val rawTitle = prefs.songName.trim()
        val displayTitle = rawTitle.ifBlank { "Calmora" }
        val displayDescription = prefs.artistName.trim()
        val builder = NotificationCompat.Builder(
            this,
            "123"
        )
            .setSmallIcon(R.drawable.ic_app_)
            .setContentTitle(displayTitle)
        // An artist name that is blank after trimming is left out entirely, rather than shown as
        // an empty line.
        if (displayDescription.isNotEmpty()) {
            builder.setContentText(displayDescription)
        }
        builder.setContentIntent(createContentIntent())
            .addAction(R.drawable.ic_skip_previous_icon, "Rewind", rewindIntent)
            .addAction(
                when (MediaNotificationState.transport(isPlaying)) {
                    MediaNotificationState.Transport.PLAY -> R.drawable.play_icon
                    MediaNotificationState.Transport.PAUSE -> R.drawable.ic_pause
                },
                when (MediaNotificationState.transport(isPlaying)) {
                    MediaNotificationState.Transport.PLAY -> "Play"
                    MediaNotificationState.Transport.PAUSE -> "Pause"
                },
                when (MediaNotificationState.transport(isPlaying)) {
                    MediaNotificationState.Transport.PAUSE -> pauseIntent
                    MediaNotificationState.Transport.PLAY -> playIntent
                }
            )
            .addAction(
                R.drawable.ic_skip_next_icon,
                "Fast forward",
                fastForwardIntent
            )
            .setOngoing(true)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true) // Alerts only once

            .setPriority(NotificationCompat.PRIORITY_LOW)

        // Reposting with the same id 123 replaces the shown notification instead of adding another
        // one.
        val createdNotification = builder.build()
        startForegroundCompat(
            123,
            createdNotification
        )
    }

    private var journeyid: String? = null

    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intentionally does nothing.
        }
    }
}
