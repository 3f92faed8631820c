package com.milerex.tracker.android.session

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerNotificationManager
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.RemotePlaybackClient
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getEndingBell
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@UnstableApi
class SessionRunningService : Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener, IWifiStreaming {

    //region private properties
    private var playbackPosition: Long = 0

    private val serviceScope: CoroutineScope = CoroutineScope(
        Dispatchers.Main.immediate + serviceJob
    )
    //endregion

    lateinit var audioManager: AudioManager
    private var mNotificationManager: NotificationManager? = null
    private var mediaRouteSelector: MediaRouteSelector? = null
    private var mediaRouter: MediaRouter? = null
    var inCall = false

    var hasStarted = false

    var pausedSeconds = 0

    var totalSecondsPlayed = 0
    var totalSecondsToPlay = 0

    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    var mediaPlayer: ExoPlayer? = null
    private var mediaSource = ConcatenatingMediaSource()
    var playerNotificationManager: PlayerNotificationManager? = null

    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null

    private var journeyid: String? = null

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
    private val applyCustomDurationReceiver: BroadcastReceiver
    private val mediaRouterCallback: MediaRouter.Callback

    var songUrl: String? = null
    var disconnectedPreviously = false

    private var intervalPlayer: MediaPlayer? = null
    private var startPlay: Boolean = false

    var isPaused: Boolean = false

    private var receiversRegistered = false

    /** Bumped on every STARTFOREGROUND_ACTION delivery. */
    @Volatile private var sessionStopGeneration = 0

    /** Cleared again on every onStartCommand() delivery. */
    @Volatile private var serviceDestroyed = false

    /** Last startService() ingress id seen. */
    @Volatile private var lastStartId = 0

    var remotePlaybackClient: RemotePlaybackClient? = null

    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    lateinit var mCipher: Cipher

    companion object {
        private var intent: Intent? = null

        var songOnCompleteionReached = false

        var IsServiceRunning: Boolean = false

        var mRoute: MediaRouter.RouteInfo? = null
    }

    interface IUpdateTimerOnUI {
        fun updateTimer(
            counter: String,
            elapseCounter: String,
            incrementTime: String,
            currentSongRemainingTime: String
        )

        fun clearSessionScreen(state: String)

        fun updateUI(state: String)

        fun playPause(playPause: Boolean)
    }

    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The intent is kept in the companion and replaced on every delivery. On a sticky restart
        // the system delivers a null intent, which is why every read uses intent?.
        SessionRunningService.intent = intent

        serviceDestroyed = false
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            // Only a full session start bumps the generation. Promotion and notification commands
            // leave it unchanged.
            sessionStopGeneration++
        }
        lastStartId = startId

        // Runs before any early return, so even the signed-out path enters the foreground first.
        // Android requires startForeground() soon after startForegroundService().
        promoteToForegroundSafely()

        // The service only runs while a user is signed in.
        if (!prefs.hasUserToken) {
            // START_NOT_STICKY, so the system does not recreate the service while no user is
            // signed in.
            teardownForStop("onStartCommand with no signed-in user")
            return Service.START_NOT_STICKY
        }
        // Recheck the signed-in state off the main thread.
        serviceScope.launch {
            val isSignedOut = withContext(Dispatchers.IO) { prefs.signedOut() }
            if (isSignedOut) {
                teardownForStop("onStartCommand with a blank token (async recheck)")
            }
        }

        // Deferred foreground promotion: nothing else to do for this action.
        if (intent?.action == "com.milerex.tracker.android.PROMOTE_FOREGROUND") {
            logState("deferred foreground promotion")
            return START_STICKY
        }

        // Transport buttons of the media notification.
        MediaNotificationState.commandFor(intent?.action)?.let { command ->
            logState("notification command=$command action=${intent?.action}")
            when (command) {
                MediaNotificationState.Command.PREVIOUS -> runCatching { mediaPlayer?.seekBack() }
                    .onFailure { L.print(it.message) }
                MediaNotificationState.Command.NEXT -> runCatching { mediaPlayer?.seekForward() }
                    .onFailure { L.print(it.message) }
                // REFRESH changes nothing and only falls through to refreshMediaNotification().
                MediaNotificationState.Command.REFRESH -> Unit
                MediaNotificationState.Command.PLAY -> mediaPlay()
                MediaNotificationState.Command.PAUSE -> mediaPause()
            }
            // Always reflect the current state on the notification.
            refreshMediaNotification()
            return START_STICKY
        }
        try {
            logState("onStartCommand action=${intent?.action}")

            // A missing extra is stored as an empty string, not null.
            journeyid = intent?.getStringExtra("journeyid").orEmpty()

            mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Each LocalBroadcastManager registration adds a new record, so without this guard
            // every start would add duplicates and each broadcast would be handled several times.
            // The flag is set only after every registration succeeds. If one throws, the later
            // ones are skipped and the next start registers the earlier ones again.
            if (!receiversRegistered) {
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(startWifiStreaming, IntentFilter("START_WIFI_STREAMING"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onAutoCompleteOFF, IntentFilter("AutoComplete_OFF"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onAutoCompleteOn, IntentFilter("AutoComplete_ON"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onPlayClicked, IntentFilter("MEDIA_PLAY"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onPauseClicked, IntentFilter("MEDIA_PAUSE"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(onCloseClicked, IntentFilter("MEDIA_CLOSE"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(discardSession, IntentFilter("SESSION_DISSCARD"))
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(setRepeatingReceiver, IntentFilter("SET_REPEAT_ONE"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(seekToPosition, IntentFilter("SEEK_TO_POSITION"))

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(volumeControl, IntentFilter("VOLUME_CONTROL"))

                registerForceStopReceiver()

                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(applyCustomDurationReceiver, IntentFilter("apply_custom_duration"))

                receiversRegistered = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        songOnCompleteionReached = false
        try {

            // The cipher is re-initialised in DECRYPT_MODE on every start. A failure is only
            // logged. If it fails on the first start, mCipher stays unset and reading it throws.
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            mCipher.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            if (mediaRouter != null) {
                mediaRouter!!.addCallback(
                    mediaRouteSelector!!, mediaRouterCallback,
                    4
                )
            }
        } catch (e: Exception) {
            L.print(e.message)
        }

        return START_STICKY
    }

    /**
     * The finally block runs even when cleanObjects() throws, so the service always leaves the
     * foreground and asks to stop. Session values are reset after the stop request.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        logState("onTaskRemoved")
        Objects.toString(rootIntent)
        L.print(":// SessionRunningService onTaskRemoved")
        try {

            IsServiceRunning = false

            cleanObjects()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            stopForeground(true)
            stopSelfAfterPrefsFlush()
            resetSessionValues()
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        // This fires on every track change, not only once per session, whenever looping is
        // enabled.
        if (prefs.loopEnabled) {
            wifiLoop()
        }
    }

    /**
     * startPlay allows one bell at a time. It is set before the player is created and cleared only
     * by the completion listener. A null name throws inside the try and is only logged.
     */
    fun playEndingBellFreomRaw(endingBellRefName: String?) {
        try {
            val resourceId = getEndingBell(endingBellRefName!!)
            if (!startPlay) {
                startPlay = true
                intervalPlayer = MediaPlayer.create(this, resourceId)
                intervalPlayer?.isLooping = false // Set looping
                intervalPlayer?.start()
                intervalPlayer?.setOnPreparedListener { startPlay = true }
                intervalPlayer?.setOnErrorListener { _, _, _ -> false }

                intervalPlayer?.setOnCompletionListener { startPlay = false }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun prepareQuickPlayer(songPath: String) {
        try {
            initializePlayer()

            mediaSource.clear()

            val dataSourceFactory = DefaultDataSource.Factory(this)

            val mediaItem = MediaItem.Builder()
                .setUri(songPath)
                .setMimeType(MimeTypes.APPLICATION_M3U8) // Specify the MIME type for m3u8
                .setTag("session")
                .build()

            val local = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

            val quickSource = ConcatenatingMediaSource().apply {
                addMediaSource(local)
            }

            mediaPlayer?.seekTo(playbackPosition)

            // This registers the noisy receiver again on every call. A null receiver or filter
            // throws here and skips the audio focus request.
            LocalBroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)

            // The focus result arrives through a callback. When focus is denied, no source is set
            // and playback stays off.
            requestAudioFocusOffMainThread { focusResult ->
                if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // Play the freshly prepared local source, not the mediaSource property.
                    mediaPlayer?.setMediaSource(quickSource, true)
                    mediaPlayer?.prepare()
                } else {
                    mediaPlayer?.playWhenReady = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activity must implement IUpdateTimerOnUI and be a MediaPlayerSessionInProgressActivity.
     * If only the second cast fails, iUpdateTimerOnUI is already replaced and the error is only
     * logged. A null activity clears the UI callback.
     */
    fun registerClient(activity: Activity?) {
        try {
            iUpdateTimerOnUI = activity as IUpdateTimerOnUI?

            // Hook this screen up to the running session.
            val sessionActivity = activity as MediaPlayerSessionInProgressActivity?
            sessionActivity?.setUpStreaming(this)
            ensureSessionUiTicking()
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Same contract as registerClient, with Home as the required screen type.
     */
    fun registerClientHome(activity: Activity?) {
        try {
            iUpdateTimerOnUI = activity as IUpdateTimerOnUI?
            val home = activity as Home?
            home?.setUpStreaming(this)
            ensureSessionUiTicking()
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

}
