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
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Binder
import com.milerex.tracker.android.App
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.utils.isNetworkAvailable
import android.app.NotificationChannel
import android.util.Log
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.mediaPlayer.SessionModeAuthority
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.safeStopRelease
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.deviceTimeStamp
import java.io.File
import java.util.HashSet
import android.annotation.SuppressLint
import android.os.Build
import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.utils.storeSession
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.content.pm.ServiceInfo
import kotlinx.coroutines.isActive
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.mediaPlayer.NetworkOptimizer
import com.milerex.tracker.android.mediaPlayer.OfflineModeDetector
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.mediaPlayer.PlayerStateManager
import kotlinx.coroutines.cancel
import android.app.Activity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.ui.PlayerNotificationManager
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.downloads.DownloadIntentService
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity
import com.milerex.tracker.android.utils.getEndingBell
import com.milerex.tracker.android.utils.resetSessionValues
import java.util.Objects
import android.content.DialogInterface
import android.os.Bundle
import androidx.mediarouter.media.MediaItemStatus
import androidx.mediarouter.media.MediaSessionStatus

/**
 * The service is its own Player.Listener for the session player, its own audio-focus listener, and
 * the IWifiStreaming implementation that screens use to drive cast playback through the remote
 * playback client.
 */
@UnstableApi
class SessionRunningService : Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener,
    IWifiStreaming {
    /**
     * Process-wide state shared with other classes: the running flag, the selected cast route, the
     * bandwidth meter and the last start intent. The private helpers below take the service
     * explicitly and are invoked from audio-focus results after requestAudioFocusOffMainThread
     * switches back to the main thread.
     */
    companion object {
        /**
         * Debounce window for schedulePersistVolumes: slider broadcasts arriving every 100 ms
         * produce a single prefs write, 400 ms after the last one.
         */
        private const val VOLUME_PERSIST_DEBOUNCE_MS = 400L
        /**
         * Each notification PendingIntent gets its own request code, so the four service intents
         * built in showNotification(Boolean) do not overwrite one another under
         * FLAG_UPDATE_CURRENT.
         */
        private const val REQUEST_NOTIFICATION_PLAY = 101
        private const val REQUEST_NOTIFICATION_PAUSE = 102
        private const val REQUEST_NOTIFICATION_REWIND = 104
        private const val REQUEST_NOTIFICATION_FAST_FORWARD = 105
        /**
         * Set when a remote-playback route is selected and cleared on unselect and in
         * cleanObjects; volumeControl forwards every volume change to it while it is non-null.
         */
        var mRoute: MediaRouter.RouteInfo? = null
        /**
         * onStartCommand compares the action against this same string and returns right after
         * promoting to foreground, so this action never re-registers receivers or re-initialises
         * the cipher.
         */
        const val ACTION_PROMOTE_FOREGROUND = "com.milerex.tracker.android.PROMOTE_FOREGROUND"
        /**
         * These actions are set on the service intents in showNotification(Boolean); they come
         * back through onStartCommand, where MediaNotificationState.commandFor maps them to a
         * command.
         */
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
        /**
         * Set to true in onCreate and startSession and cleared by teardownForStop, discardSession,
         * onTaskRemoved and onDestroy. It gates the reopen shortcut in startSession,
         * ensureSessionUiTicking and resuming on AUDIOFOCUS_GAIN.
         */
        @JvmField var IsServiceRunning = false
        val isServiceRunning: Boolean get() = IsServiceRunning
        /**
         * Built in onCreate and handed to EncryptedFileDataSourceFactory for decrypted local
         * playback.
         */
        private var BANDWIDTH_METER: DefaultBandwidthMeter? = null
        /**
         * Set by songCompletedTask when the track ends and by the repeat-one branch of the ticker;
         * the ticker treats it like reaching the target. onStartCommand clears it for every start
         * that gets past the early returns.
         */
        var songOnCompleteionReached = false
        /**
         * Holds the intent of the most recent onStartCommand, because startSession runs later and
         * reads its extras and action to choose the duration and the startup path.
         */
        private var intent: Intent? = null
    
         fun getIsServiceRunning(): Boolean {
            return IsServiceRunning
        }

         fun setIsServiceRunning(value: Boolean) {
            this.IsServiceRunning = value
        }

    
        /**
         * Focus result for playDownloadedSong. Preparation happens here, not in
         * playDownloadedSong, so the decrypted source is attached only after the first focus
         * answer arrives. If playback still is not requested (focus denied), the method asks for
         * focus a second time; otherwise it posts the player notification.
         */
        private fun onDownloadedSongAudioFocusResult(service: SessionRunningService, source: ConcatenatingMediaSource, result: Int) {
            // Any result other than AUDIOFOCUS_REQUEST_GRANTED leaves playWhenReady unchanged.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Only set the play intent when audio focus was granted
                service.mediaPlayer?.playWhenReady = true
            }
            // Refreshes the audio route and pushes the current playWhenReady to the play/pause
            // button before the source is attached, so the screen reflects the focus result
            // immediately.
            service.finalizePlaybackUiState()
            // wifiEnd later restores mediaPlayer to this volume after cast playback has muted it.
            service.currentVolume = service.mediaPlayer?.volume ?: 0f
            // Example: songLoopFlag "N", totalSecondsToPlay 600, manual duration 600 gives
            // loopAllowed true. LiteTimedSessionRules.allowsAudioLoop in setSourceAndPrepare still
            // makes the final repeat-mode decision.
            service.setSourceAndPrepare(source, prefs.songLoopFlag == "Y" ||
                    service.totalSecondsToPlay == prefs.songDurationInSecondsSetManually ||
                    prefs.isThisQuickStartSession)

            // Focus was denied on the first try: the noisy receiver is registered again and one
            // retry is made. There is no third attempt.
            if (service.mediaPlayer?.playWhenReady == false) {
                // Register my broadcast receiver
                LocalBroadcastManager.getInstance(service).registerReceiver(service.noisyReceiver!!, service.noisyIntentFilter!!)
                // Request audio focus for playback
                service.requestAudioFocusOffMainThread { onDownloadedSongAudioFocusRetryResult(service, it) }
            } else {
                // Playback is already requested, so the PlayerNotificationManager notification is
                // built and attached to the new player right away.
                service.showNotification(service.mediaPlayer)
                service.playerNotificationManager?.invalidate()
            }
        }

        /**
         * Second focus attempt for a downloaded song. Whatever the result, the notification is
         * posted so the foreground service keeps a visible notification even while playback stays
         * stopped.
         */
        private fun onDownloadedSongAudioFocusRetryResult(service: SessionRunningService, result: Int) {
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                service.mediaPlayer?.playWhenReady = true
            }
            service.finalizePlaybackUiState()
            service.showNotification(service.mediaPlayer)
            service.playerNotificationManager?.invalidate()
        }

        /**
         * Marks the bell as playing; playEndingBellFreomRaw and the ticker read startPlay to avoid
         * starting a second bell.
         */
        private fun onEndingBellPrepared(service: SessionRunningService, player: MediaPlayer) {
            service.startPlay = true
        }

        /**
         * Returning false tells MediaPlayer the error was not handled, which makes it call the
         * completion listener, so onEndingBellCompleted still gets a chance to finish the session.
         */
        private fun onEndingBellError(player: MediaPlayer, what: Int, extra: Int): Boolean {
            L.m("play", "This song error " + what)
            return false
        }

        /**
         * Runs when the ending bell finishes and does work only for auto-complete sessions. It
         * clears the session screen, leaves foreground, schedules the stop after prefs flush and
         * stamps the end time. Online, it opens the notes screen when the heart-rate or mood flag
         * is set, otherwise journey feedback when journeyid is set, otherwise the confirmation
         * screen. Offline, it stores the session locally instead.
         */
        private fun onEndingBellCompleted(service: SessionRunningService, player: MediaPlayer) {
            player.stop()
            if (service.AutoCompleteFlag) {
                service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                service.stopForeground(true)
                service.stopSelfAfterPrefsFlush()
                // The end time is written after the stop is scheduled; the stop waits for
                // prefs.flushThen, so the activities below are started before the service can go
                // away.
                prefs.sessionEndTime = deviceTimeStamp
                if (isNetworkAvailable(service)) {
                    if (prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag){
                        val noteData = Intent(service, NotesSubmitActivity::class.java)
                        noteData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        noteData.putExtra("from_class", "individual_session")
                        noteData.putExtra("response", prefs.autoCompleteConfirmationResponse)
                        service.startActivity(noteData)
                    } else {
                        if(!service.journeyid.isNullOrEmpty()){
                            val activity = Intent(service, JourneyFeedbackActivity::class.java)
                            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            service.startActivity(activity)
                        }else{
                            val activity = Intent(service, SessionConfirmationActivity::class.java)
                            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.putExtra("from_class", "individual_session")
                            activity.putExtra("response", prefs.autoCompleteConfirmationResponse)
                            service.startActivity(activity)
                        }
                    }
                } else {service.sessionAutoCompleteWithoutNetwork()}
            }
        }

        /**
         * Focus result for preparePlayer. preparePlayer has already attached and prepared the
         * source synchronously, so this callback only turns playback on and refreshes the UI.
         */
        private fun onPreparePlayerAudioFocusResult(service: SessionRunningService, result: Int) {
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                service.mediaPlayer?.playWhenReady = true
            }
            service.finalizePlaybackUiState()
        }

        /**
         * Prepare QuickStartPlayer
         */
        private fun onQuickPlayerAudioFocusResult(service: SessionRunningService, source: ConcatenatingMediaSource, result: Int) {
            // Quick-start counterpart of the downloaded-song handler: the route is refreshed
            // before the source is attached, and looping is allowed for every quick-start session
            // regardless of the loop flag.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                service.mediaPlayer?.playWhenReady = true
            }
            AudioRouteCoordinator.refreshRoute(service, service.mediaPlayer)
            service.setSourceAndPrepare(
                source,
                (prefs.isThisQuickStartSession ||
                        (prefs.songLoopFlag == "Y" || service.totalSecondsToPlay ==
                                prefs.songDurationInSecondsSetManually))
            )
            service.showNotification(service.mediaPlayer)
            service.playerNotificationManager?.invalidate()
        }
    
}
    /**
     * Initialised in onStartCommand for DECRYPT_MODE with the key and IV from
     * DownloadIntentService. If playDownloadedSong runs before that, reading this lateinit throws
     * inside playDownloadedSong's try and nothing plays.
     */
    lateinit var mCipher: Cipher
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    /**
     * Added to totalSecondsPlayed in saveValuesInPrefence to give the combined duration stored in
     * prefs.
     */
    var previouslyStoredSessionInSeconds = 0
    /**
     * onBind returns this same binder to every client, so all bound screens share one service
     * instance.
     */
    private val mBinder: IBinder = MyBinder()

    /**
     * Seek target in milliseconds, with -1 meaning none. seekToPosition, rebuildPlayerForResume
     * and onPlayerError store a target here while the player cannot seek; STATE_READY applies it
     * and resets it to -1.
     */
    private var pendingSeekMs: Long = -1L
    /**
     * The retry budget is shared by onPlayerError and the spurious STATE_ENDED path, and
     * STATE_READY refunds it. Example: three failed re-prepares in a row bring the count to 3, and
     * the fourth failure announces that audio is unavailable instead of retrying.
     */
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS = 3
    private var playerErrorRecoveryAttempts = 0
    /**
     * Counts ticker calls to saveValuesRuningValuesInPrefence; the progress is written on every
     * fifth call.
     */
    private var prefsSaveTickCount = 0

    /**
     * True from the start of the ending bell until its completion listener runs, and reset in
     * cleanObjects. While it is set, no second bell is started.
     */
    private var startPlay = false
    private var loopingSource: Any? = null
    private val myNotificationId = 1

    /**
     * Resume position in milliseconds. preparePlayer and prepareQuickPlayer seek to it;
     * resumeTickerForResumedSession divides it by 1000 to reseed the clock.
     */
    private var playbackPosition: Long = 0
    /**
     * Player position in whole seconds, updated by the ticker; the remote play calls multiply it
     * by 1000 to get milliseconds.
     */
    private var playerCurrentPosition: Long = 0
    /**
     * Position captured when the network drops or a player error happens offline. onAvailable
     * seeks back to it and then clears it to 0.
     */
    private var lastKnownPositionMs: Long = 0

    /**
     * Stream URL of the current track. When it is null or blank, startSession marks the session as
     * quick start. The network callback acts only while it is non-null, so silent sessions ignore
     * connectivity changes.
     */
    private var songUrl: String? = null
    /**
     * Elapsed clock as "MM:SS", or "H:MM:SS" from the first hour on. It stays null until the first
     * tick, which is why readers fall back to "00:00" or risk a null assertion.
     */
    private var tTime: String? = null

    /**
     * Hour part of the elapsed clock; newMin and newSeconds hold the other parts and are reseeded
     * by resumeTickerForResumedSession.
     */
    private var newhrs = 0
    /**
     * Set from totalSecondsPlayed whenever the player goes idle, and used in seconds as the last
     * fallback resume position.
     */
    private var resumeSeconds: Long = 0
    /**
     * Player position in seconds as text, sent to the UI as the third updateTimer argument.
     */
    private var currentDuration: String = ""
    /**
     * Countdown to totalSecondsToPlay as "MM:SS", computed only while a target is set.
     */
    private var elapsedTime: String = ""
    /**
     * Seconds left in the current track (or in the target when there is no player), as text.
     */
    private var currentSongRemainingTime: String = ""

    /**
     * The source stored by preparePlayer. The reconnect path in the network callback and
     * onPlayerError put this source back on the player.
     */
    private var mediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()
    private var errorBool: Boolean = false
    /**
     * True once the ticker coroutine has begun and false after stopTicker or cleanObjects.
     * Together with IsServiceRunning it makes startSession only refresh the UI instead of
     * restarting.
     */
    var hasStarted: Boolean = false
    /**
     * Reported through isWifiStreaming; wifiEnd sets it back to false.
     */
    var isStreaming: Boolean = false
    var isStreamingEnded: Boolean = false
    /**
     * Assigned near the end of onCreate. Focus requests run inside runCatching, so a request made
     * before assignment yields 0 (not granted) instead of crashing.
     */
    lateinit var audioManager: AudioManager

    private var isSongDownloded: Boolean = false
    /**
     * The registered screen. Every call through it is null-safe, so the service keeps counting and
     * playing with no screen attached.
     */
    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    private var didStartForeground: Boolean = false
    private var isForegroundService: Boolean = false
    private var isForegroundStarted: Boolean = false
    /**
     * The central pause flag, written by mediaPause, mediaPlay, onIsPlayingChanged, STATE_READY
     * and the focus-gain path. The ticker counts pausedSeconds instead of played seconds while it
     * is true.
     */
    var isPaused: Boolean = false
    /**
     * Auto-complete switch, toggled by the AutoComplete broadcasts and reloaded from
     * prefs.autoCompleteBolFlag when the ticker reaches the end. It decides whether the end flow
     * closes the session by itself.
     */
    private var AutoCompleteFlag: Boolean = false
    /**
     * Makes announceAudioUnavailable fire at most once per outage; STATE_READY sets it back to
     * false.
     */
    private var audioUnavailableAnnounced: Boolean = false
    /**
     * Marks a pause caused by a call, so that only a call ending in the idle state can resume
     * playback.
     */
    private var inCall: Boolean = false

    private var bgMediaSource = ConcatenatingMediaSource()
    /**
     * The session track player. It is replaced by initializePlayer, playDownloadedSong and the
     * rebuild paths, and it is null for silent sessions and after the session ends.
     */
    var mediaPlayer: ExoPlayer? = null
    /**
     * Separate ExoPlayer for ambient music; volume broadcasts of type AMBIENT and the pause/play
     * receivers act on it independently of mediaPlayer.
     */
    private var backgroundMusicPlayer: ExoPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    /**
     * lateinit, assigned in onStartCommand; isInitialized checks guard the cancel calls that can
     * run before that.
     */
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Volume saved before cast playback mutes the local player; wifiEnd writes it back.
     */
    private var currentVolume: Float = 0f
    /**
     * Seconds spent paused, counted by the ticker and saved with the progress.
     */
    var pausedSeconds = 0
    var totalSecondsPlayed = 0
    /**
     * Target length in seconds; 0 means open-ended, with no countdown and no automatic end.
     */
    var totalSecondsToPlay = 0
    private var tickerJob: Job? = null

    /**
     * Passed to stopSelfResult, which stops the service only when no newer start has arrived
     * since.
     */
    @Volatile
    private var lastStartId: Int = 0

    /**
     * Incremented for each STARTFOREGROUND_ACTION start. Example: a flush-stop scheduled at
     * generation 3 is dropped if a new session start raises it to 4 before the flush completes.
     */
    @Volatile
    private var sessionStopGeneration: Int = 0

    /**
     * Set first in onDestroy and cleared in onStartCommand; pending flush-stops with
     * checkDestroyed skip stopSelfResult while it is true.
     */
    @Volatile
    private var serviceDestroyed: Boolean = false

    @Volatile
    private var isReleasingPlayback: Boolean = false

    private var connectivityManager: ConnectivityManager? = null
    /**
     * Tracks the default network. onLost records whether the session was playing and where;
     * onAvailable re-prepares the same source at that position or tells the screen to re-enable
     * its play button.
     */
    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {

            override fun onLost(network: Network) {
                try {
                    // Overall connectivity is checked again instead of trusting the lost network,
                    // so losing one network while another remains does not mark a disconnect.
                    val available = this@SessionRunningService.isNetworkAvailable()
                    L.m("play", " ------------> networkCallback onLost - status -  $available")
                    if (!available && songUrl != null) {
                        disconnectedPreviously = true
                        // Example: playing at 95 s gives lastKnownPositionMs 95000 from the
                        // player; with no player it falls back to resumeSeconds × 1000.
                        wasPlayingBeforeNetworkLoss = !isPaused
                        lastKnownPositionMs = mediaPlayer?.currentPosition
                            ?: (resumeSeconds * 1000L)
                        if (wasPlayingBeforeNetworkLoss) {
                            iUpdateTimerOnUI?.updateUI("NETWORK_BUFFERING")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun onAvailable(network: Network) {
                try {
                    val available = this@SessionRunningService.isNetworkAvailable()
                    L.m("play", " ------------> networkCallback onAvailable - status -  $available")

                    // Acts only after a recorded disconnect, so the first onAvailable after
                    // registration does nothing.
                    if (available && songUrl != null && disconnectedPreviously) {
                        disconnectedPreviously = false
                        if (wasPlayingBeforeNetworkLoss && !isPaused) {
                            val player = mediaPlayer
                            if (player != null) {
                                // After a network drop the player is usually idle or ended, so the
                                // stored source is re-attached without resetting position,
                                // prepared, and moved to the saved position.
                                if (player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED) {
                                    player.setMediaSource(mediaSource, false)
                                    player.prepare()
                                    if (lastKnownPositionMs > 0) {
                                        player.seekTo(lastKnownPositionMs)
                                    }
                                }
                                player.playWhenReady = true
                            } else {
                                // With no player left, the screen is told to re-enable its play
                                // button and the user resumes manually.
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService)
                                    .sendBroadcast(Intent("ENABLE_PLAY_MODE"))
                            }
                        } else {
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService)
                                .sendBroadcast(Intent("ENABLE_PLAY_MODE"))
                        }
                        // Both markers are cleared so the next outage starts from a clean state.
                        wasPlayingBeforeNetworkLoss = false
                        lastKnownPositionMs = 0L
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) { }
        }


    private var networkCallbackRegistered: Boolean = false
    private var telephonyManager: TelephonyManager? = null
    private var telephonyCallback: TelephonyCallback? = null

    @Suppress("DEPRECATION")
    private var legacyPhoneStateListener: PhoneStateListener? = null
    private var wasPlayingBeforeNetworkLoss: Boolean = false
    private var disconnectedPreviously: Boolean = false
    private var playerNotificationManager: PlayerNotificationManager? = null
    private val serviceJob: CompletableJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    private var persistVolumesJob: Job? = null
    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null

    /**
     * Built in onCreate. The addCallback calls dereference it with !!, inside try blocks, so they
     * do nothing if onCreate failed before building it.
     */
    private var mediaRouteSelector: MediaRouteSelector? = null
    private var mediaRouter: MediaRouter? = null
    // This media router callback tells us when a route is selected / unselected,
    // so media can be played on the cast route or taken back from it
    private val mediaRouterCallback: MediaRouter.Callback =
        object : MediaRouter.Callback() {
            // Hands playback to a cast route: a RemotePlaybackClient is created for the route and
            // told to play prefs.songUrl from the local position. Example: playerCurrentPosition
            // 42 becomes 42000 ms. The local player is then muted rather than paused, so the
            // ticker keeps reading its position.
            override fun onRouteSelected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                super.onRouteSelected(router, route, reason)
                val id = route.id
                // Only routes that support remote playback are handled here
                if (route.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    try {
                        mRoute = route
                        remotePlaybackClient =
                            RemotePlaybackClient(
                                App.APP_CONTEXT,
                                mRoute!!
                            )
                        // This code plays the media on the connected cast device
                        val playCallback = PlayCallback(this@SessionRunningService)
                        remotePlaybackClient?.play(
                            Uri.parse(prefs.songUrl), null, null,
                            playerCurrentPosition * 1000, null,
                            playCallback)

                        //Mute the local player as we are not going to play the audio locally
                        mediaPlayer?.volume = 0F
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("MediaRoute", "Error setting up remote playback: " + e.message)
                    }
                }
            }

            // Drops the remote client and the stored route. The local volume is put back only by
            // wifiEnd, which restores currentVolume.
            override fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {
                super.onRouteUnselected(router, route, reason)
                val id = route.id
                // Only routes that support remote playback are handled here
                if (route.supportsControlCategory("android.media.intent.category.REMOTE_PLAYBACK")) {
                    remotePlaybackClient?.release()
                    remotePlaybackClient = null
                    mRoute = null
                }
            }
        }

    private var remotePlaybackClient: RemotePlaybackClient? = null

    /**
     * Both objects are created in onCreate; the playback paths dereference them with !!, so they
     * depend on onCreate having finished.
     */
    private var noisyIntentFilter: IntentFilter? = null
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    /**
     * Makes onStartCommand register the receiver set only once; cleanObjects sets it back to
     * false.
     */
    private var receiversRegistered: Boolean = false
    private var forceStopReceiverRegistered: Boolean = false
    private var seekBarRecoveryReceiver: BroadcastReceiver? = null
    //This broadcast receiver detects if the user has clicked on the repeat one mode button
    // and turns it on / off accordingly
    private val setRepeatingReceiver: BroadcastReceiver = @UnstableApi
    /**
     * Each SET_REPEAT_ONE broadcast flips the mode. In repeat-one, non-lite sessions the ticker
     * only flags completion at the target and never runs the end flow.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                repeatingOne = !repeatingOne
                mediaPlayer?.repeatMode = if (repeatingOne) {
                    Player.REPEAT_MODE_ONE
                } else {
                    Player.REPEAT_MODE_OFF
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The flag is written to prefs as well, because the ticker reloads it from prefs when the
     * session reaches its end.
     */
    private val  onAutoCompleteOFF : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "AUTO COMPLETE OFF")
            AutoCompleteFlag = false
            prefs.autoCompleteBolFlag = false
            L.m("play", "Autocomplete Flag " + AutoCompleteFlag)
        }
    }
    private  val  onAutoCompleteOn : BroadcastReceiver = @UnstableApi
    /**
     * Only the off-to-on switch reloads the target through getCustomDuration; repeated ON
     * broadcasts leave the current target as it is.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.m("play", "-- AUTO COMPLETE ON--$songOnCompleteionReached")
                if (AutoCompleteFlag.not()) {
                   getCustomDuration()
                }
                AutoCompleteFlag = true
                prefs.autoCompleteBolFlag = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val  startWifiStreaming : BroadcastReceiver = @UnstableApi
    /**
     * Handles START_WIFI_STREAMING by pausing local playback, the session track and the background
     * music, while cast playback takes over.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "onPauseClicked")
            mediaPause()
            if (prefs.allowBackgroundMusic == "Y") {
                if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                    false
            }
        }
    }



    private  val onPlayClicked : BroadcastReceiver  = @UnstableApi
    /**
     * Resumes the session and, when background music is allowed, the ambient player; then the
     * notification is refreshed to show the new state.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "onPlayClicked")
            mediaPlay()
            if (prefs.allowBackgroundMusic == "Y") {
                if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                    true
            }
            refreshMediaNotification()
        }
    }


    private  val onPauseClicked : BroadcastReceiver  = @UnstableApi
    /**
     * Pauses both players and refreshes the notification so its button matches.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "onPauseClicked")
            mediaPause()
            if (prefs.allowBackgroundMusic == "Y") {
                if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                    false
            }
            refreshMediaNotification()
        }
    }


    private  val onCloseClicked : BroadcastReceiver  = @UnstableApi
    /**
     * Closes the session: final values go to prefs, notification id 123 is removed, and the
     * service leaves foreground and stops after the prefs flush.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (prefs.allowBackgroundMusic == "Y") {
                if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                    false
            }
            saveValuesInPrefence()
            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null
            if (this@SessionRunningService::mNotificationManager.isInitialized) mNotificationManager.cancel(123)
            stopForeground(true)
            stopSelfAfterPrefsFlush()
        }
    }


    private  val discardSession : BroadcastReceiver = @UnstableApi
    /**
     * Unlike close, discarding does not save the final values; it tears everything down, clears
     * the running flag and stops after the prefs flush.
     */
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {

                L.print(":// dicardsession called ")
                if (prefs.allowBackgroundMusic == "Y") {
                    if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                        false
                }
                cleanObjects()
                setIsServiceRunning(false)
                stopForeground(true)
                stopSelfAfterPrefsFlush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //The seek position received in a broadcast
    private val seekToPosition = object : BroadcastReceiver() {
        // The extra is in seconds; 90 becomes 90000 ms. The seek runs at once only while online
        // and the player is neither buffering nor idle; otherwise it waits in pendingSeekMs until
        // STATE_READY.
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.hasExtra("SEEK_PSITION")) {
                    val position = intent.getIntExtra("SEEK_PSITION", 0) * 1000L
                    val pb = mediaPlayer?.playbackState
                    if (this@SessionRunningService.isNetworkAvailable()
                        && (pb == null || pb != Player.STATE_BUFFERING)
                        && (pb == null || pb != ExoPlayer.STATE_IDLE)
                    ) {
                        mediaPlayer?.seekTo(position)
                        pendingSeekMs = -1L
                    } else {
                        // Keep the seek until the player can handle it
                        pendingSeekMs = position
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Volume arrives as 0–100, defaulting to 50 (0.5). Type AMBIENT goes to the background player,
     * anything else to the session track. Example: 75 becomes 0.75; a route with volumeMax 20 is
     * asked for 15. Each value is also queued for the debounced save.
     */
    private val volumeControl = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.hasExtra("VOLUME_CONTROL") && intent.hasExtra("TYPE")) {
                    if (intent.getStringExtra("TYPE").equals("AMBIENT", ignoreCase = true)) {
                        val normalized = intent.getIntExtra("VOLUME_CONTROL", 50) / 100.0f
                        backgroundMusicPlayer?.volume = normalized
                        pendingAmbientVolume = normalized
                        schedulePersistVolumes()
                        if (mRoute != null) {
                            mRoute!!.requestSetVolume((normalized * mRoute!!.volumeMax).toInt())
                        }
                    } else {
                        val normalized = intent.getIntExtra("VOLUME_CONTROL", 50) / 100.0f
                        pendingVocalVolume = normalized
                        schedulePersistVolumes()
                        mediaPlayer?.volume = normalized
                        if (mRoute != null) {
                            mRoute!!.requestSetVolume((normalized * mRoute!!.volumeMax).toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered for FORCE_STOP_SERVICE and STOP_SESSION_SERVICE_FOR_JOURNEY; both stop at once
     * without waiting for a prefs flush.
     */
    private val forceStopService = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            teardownForStop("forceStopService (${intent.action})")
        }
    }

    /**
     * Reloads the target duration from prefs when the screen changes it during a session.
     */
    private val applyCustomDurationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                getCustomDuration()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * UI callbacks of the running session. [updateUI] receives states such as
     * "media_paused" and "media_played"; [clearSessionScreen] receives "clear_session_screen".
     */

    interface IUpdateTimerOnUI {
        /**
         * true when playback is requested; mediaPause always sends false, while mediaPlay and the
         * focus results send the live playWhenReady.
         */
        fun playPause(playPause: Boolean)
        /**
         * Arguments in order: tTime, the countdown to the target, the track position in seconds,
         * and the seconds left.
         */
        fun updateTimer(counter: String, elapseCounter: String, incrementTime: String, currentSongRemainingTime: String)
        /**
         * Besides the states named above, the service also sends "MEDIA_PLAYED", "BUFFERING" and
         * "NETWORK_BUFFERING".
         */
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
    }

    /**
     * Kept as a field so cleanObjects can remove exactly the instance onCreate registered; it is
     * separate from the routeChangeListener() member function below.
     */
    private val routeChangeListener: () -> Unit = { refreshMediaNotification() }

    private var repeatingOne: Boolean = false
    private var startForegroundFailed = false

    private var newMin = 0
    private var newSeconds = 0
    /**
     * The ending-bell player; cleanObjects releases it off the main thread.
     */
    private var intervalPlayer: MediaPlayer? = null

    /**
     * Replaces any previous PlayerNotificationManager with a new one bound to the given player, on
     * channel "123" with notification id 123, the same id the manual notification uses, so either
     * one replaces the other. Posting promotes the service to foreground, and a user dismissal
     * stops it.
     */
    internal fun showNotification(mPlayer: ExoPlayer?) {
        try {
            // The old manager is detached first so two managers never post under the same id.
            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null
            val notificationPendingIntent = playerContentPendingIntent()
            val descriptionAdapter = PlayerNotificationAdapter(
                title = prefs.songName,
                artist = prefs.artistName,
                converImage = prefs.songImageUrl,
                pIntent = notificationPendingIntent,
                scope = serviceScope
            )

            val notificationListener =
                object : PlayerNotificationManager.NotificationListener {
                    // Only a swipe by the user stops the service; cancellations made by the code
                    // itself are ignored.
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
                        try {
                            // Called for every posted update, so the service re-enters foreground
                            // with the current notification each time.
                            startForegroundCompat(notificationId, notification)
                        } catch (e: Exception) {
                            L.print(e.message)
                            e.printStackTrace()
                        }
                    }
                }

            // Creating a channel that already exists does not reset the user's settings for it, so
            // calling this on every rebuild is harmless.
            NotificationUtil.createNotificationChannel(
                this,
                "123",
                R.string.app_name,
                R.string.app_name,
                NotificationManager.IMPORTANCE_LOW
            )
            playerNotificationManager = PlayerNotificationManager.Builder(this, 123, "123")
                .setMediaDescriptionAdapter(descriptionAdapter)
                .setNotificationListener(notificationListener)
                .build()
            // Only play/pause and next are shown; rewind and fast-forward are hidden.
            playerNotificationManager?.setUsePlayPauseActions(true)
            playerNotificationManager?.setUseFastForwardAction(false)
            playerNotificationManager?.setUseRewindAction(false)
            playerNotificationManager?.setUseNextAction(true)
            playerNotificationManager?.setPlayer(mPlayer)
        } catch (e: Exception) {
            L.print(e.message)
            e.printStackTrace()
        }
    }

    /**
     * Builds the notification by hand with rewind, play-or-pause and fast-forward actions. Each
     * action is a service PendingIntent that returns to onStartCommand. The middle action's icon,
     * label and intent all come from the same MediaNotificationState.transport value, so they
     * always match.
     */
    internal fun showNotification(isPlaying: Boolean) {
        ensurePlaybackNotificationChannel()
        val notificationPlayIntent = Intent(this, SessionRunningService::class.java)
            .setAction(ACTION_NOTIFICATION_PLAY)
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

        val rawTitle = prefs.songName.trim()
        // A blank song name falls back to a fixed title, so the notification never has an empty
        // heading.
        val displayTitle = rawTitle.ifBlank { "Calmora" }
        val displayDescription = prefs.artistName.trim()
        val builder = NotificationCompat.Builder(
            this,
            "123"
        )
            .setSmallIcon(R.drawable.ic_app_)
            .setContentTitle(displayTitle)
        // The artist line is set only when there is text to show.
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

        // Posted through startForegroundCompat rather than NotificationManager.notify, so showing
        // it also keeps the service in foreground.
        val createdNotification = builder.build()
        startForegroundCompat(
            123,
            createdNotification
        )
    }

    /**
     * Taken from the start intent's "journeyid" extra with orEmpty. A non-empty value sends the
     * end flow to the journey feedback screen instead of the confirmation screen.
     */
    private var journeyid: String? = null

    /**
     * Registered and unregistered around playback but does nothing on receipt. Pausing on
     * headphone unplug comes from setHandleAudioBecomingNoisy(true) on the ExoPlayers.
     */
    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // No action on becoming-noisy events.
        }
    
}

    /**
     * The binder returned by onBind. Both accessors return the same running instance, which
     * clients then hook up through registerClient or registerClientHome.
     */
    inner class MyBinder : Binder() {
        val service: SessionRunningService
            @UnstableApi get() = this@SessionRunningService
    
        // callers use both the property and this function; the JVM name keeps them apart
        @JvmName("serviceInstance")
        fun getService(): SessionRunningService {
            return this@SessionRunningService
        }
    
}


    /**
     * Sends session_audio_unavailable with the reason, such as an error code name or
     * "STATE_ENDED_UNPLAYABLE", at most once until STATE_READY re-arms it.
     */
    private fun announceAudioUnavailable(reason: String) {
        if (audioUnavailableAnnounced) return
        audioUnavailableAnnounced = true
        L.m("play", "announcing audio unavailable ($reason)")
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("session_audio_unavailable")
                .putExtra("reason", reason)
        )
    }
    /**
     * Full teardown, reachable from discard, forced stop, task removal and onDestroy, so it can
     * run more than once; each step is null-safe or wrapped. The order is receivers, system
     * callbacks and ticker, notification binding, players and cast, focus and media session, and
     * finally foreground status.
     */
    private fun cleanObjects() {
        try {
            startPlay = false
            try {
                noisyReceiver?.let {LocalBroadcastManager.getInstance(this).unregisterReceiver(it)}
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onCloseClicked)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(startWifiStreaming)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOFF)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteOn)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(discardSession)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(setRepeatingReceiver)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(seekToPosition)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(volumeControl)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(forceStopService)
                forceStopReceiverRegistered = false
                LocalBroadcastManager.getInstance(this).unregisterReceiver(applyCustomDurationReceiver)
                seekBarRecoveryReceiver?.let {LocalBroadcastManager.getInstance(this).unregisterReceiver(it)}
                seekBarRecoveryReceiver = null
                receiversRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Network and call callbacks go before the players, so no reconnect or call-end
            // handler can call mediaPlay on a player that is being released.
            unregisterNetworkCallbackIfNeeded()
            unregisterCallStateListener()
            stopTicker()

            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null

            backgroundMusicPlayer?.let { safeStopRelease(it) }
            backgroundMusicPlayer = null
            mRoute = null
            // wifiEnd runs before mediaPlayer is released, because it restores currentVolume on
            // mediaPlayer and moves the router back to the default route.
            wifiEnd()
            mediaPlayer?.let { safeStopRelease(it) }
            mediaPlayer = null
            // Cleared so the next start decides quick-start mode afresh from its own URL.
            getPrefs().isThisQuickStartSession=false
            // The field is cleared before the release is queued, so a bell started meanwhile gets
            // a fresh player. NonCancellable keeps the release running even though onDestroy
            // cancels serviceScope right after cleanObjects.
            val leftover = intervalPlayer
            intervalPlayer = null
            leftover?.let {
                // Release the interval player off the main thread.
                serviceScope.launch(Dispatchers.IO + NonCancellable) {
                    runCatching { it.stop() }
                    runCatching { it.release() }
                }
            }
            hasStarted = false

            // Removes the same lambda instance that onCreate added.
            AudioRouteCoordinator.removeRouteChangeListener(routeChangeListener)
            try {
                audioManager.abandonAudioFocus(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The coordinator gives up the session first, and only then is it deactivated and
            // released.
            mediaSession?.let {
                AudioRouteCoordinator.releaseSessionIfOwned(it)
                try {
                    it.isActive = false
                    it.release()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mediaSession = null

            stopForeground(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun createContentIntent(): PendingIntent? {
        return playerContentPendingIntent()
    }

    /**
     * Called once in onCreate and sets public lock-screen visibility. Re-creating the channel
     * later with the same id, as ensurePlaybackNotificationChannel does, does not change that
     * setting.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "123",
            "Media Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }

    /**
     * Makes sure channel "123" exists before a manual notification is built, covering paths that
     * run before onCreate finished creating it.
     */
    private fun ensurePlaybackNotificationChannel() {

        val channelId ="123"

        val channel = NotificationChannel(
            channelId,
            "Media Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(channel)
    }
    /**
     * Brings a newly registered screen up to date. If the session is running and has started, the
     * ticker is restarted when not paused, and the current clocks and button state are pushed at
     * once instead of waiting for the next tick. "00:00" stands in before the first tick.
     */
    private fun ensureSessionUiTicking(){
        try {
            if (IsServiceRunning &&  hasStarted){
                if (!isPaused) startTickerIfNeeded()
                iUpdateTimerOnUI?.updateTimer(tTime ?: "00:00",
                    elapsedTime,
                    currentDuration,
                    currentSongRemainingTime)
                iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)
                logState("ensureSessionUiTicking")
            }
        }catch (e :Exception){
            L.print(e.message)
        }
    }
    /**
     * Used after every focus result, when playWhenReady has just been decided.
     */
    private fun finalizePlaybackUiState() {
        AudioRouteCoordinator.refreshRoute(this, mediaPlayer)
        iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)
    }

    /**
     * Backed by prefs so the lite end-of-audio marker survives a service restart. The JVM name on
     * the setter avoids a clash with the setLiteAudioEndHandled(Boolean) function, which would
     * otherwise have the same signature.
     */
    @set:JvmName("storeLiteAudioEndHandled")
    private var liteAudioEndHandled: Boolean
        get() = getPrefs().sessionLiteAudioEnded
        set(value) { getPrefs().sessionLiteAudioEnded = value }

    /**
     * Evaluated from prefs on every read, so changes to lite or advanced mode take effect on the
     * next tick.
     */
    private val sessionIsLite: Boolean
        get() = SessionModeAuthority.isLiteSession(getPrefs().sessionIsLiteMode, getPrefs().isAdvanced)

    /**
     * Releases the current session player and builds a new one with the load control for the
     * current network latency. The service is attached as listener here. No source is set; callers
     * attach one afterwards.
     */
    private fun initializePlayer() {
        try {
            playerNotificationManager?.setPlayer(null)
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(NetworkLatency.currentLatency.createLoadControl())
                .setHandleAudioBecomingNoisy(true)
                .build()

            mediaPlayer?.addListener(this)
            currentVolume = mediaPlayer?.volume ?: 0f

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logState(where: String) {
        try {
            // Reads the player and session state; the values are not logged.
            val p = mediaPlayer
            if (p != null) System.identityHashCode(p)
            p?.playbackState
            p?.playWhenReady
            p?.currentMediaItemIndex
            p?.currentPosition
            p?.duration
            mediaSession?.isActive
        } catch (e: Exception) {
            Log.e("ZenPlay", "logState[$where] error: ${e.message}")
        }
    }
    /**
     * Pausing only clears playWhenReady, so the player keeps its source and position for
     * mediaPlay. isPaused switches the ticker to counting paused seconds.
     */
    private fun mediaPause() {
        try {
            logState("mediaPause-entry")
            if (mediaPlayer != null && mediaPlayer?.playWhenReady == true) {
                mediaPlayer?.playWhenReady = false
            }
            isPaused = true
            iUpdateTimerOnUI?.playPause(false)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    /**
     * Resumes playback. A missing, idle or ended player (after an error, a network drop or the end
     * of the track) is rebuilt at the last known position; otherwise playback restarts on the
     * existing player.
     */
    private fun mediaPlay() {
        try {
            logState("mediaPlay-entry")
            val player = mediaPlayer
            val playbackState = player?.playbackState
            val needsRebuild = player == null ||
                    playbackState == Player.STATE_IDLE ||
                    playbackState == Player.STATE_ENDED
            if (needsRebuild) {
                rebuildPlayerForResume()
            } else {
                // Unregistering first keeps the noisy receiver from being registered twice on
                // repeated play presses.
                runCatching { LocalBroadcastManager.getInstance(this).unregisterReceiver(noisyReceiver!!) }

                LocalBroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)
                // Quick-start sessions start playing at once without waiting for focus, matching
                // onAudioFocusChange, which ignores focus for them.
                if(getPrefs().isThisQuickStartSession)player?.playWhenReady = true;
                requestAudioFocusOffMainThread { focusResult ->
                    if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        player?.playWhenReady = true
                    }
                    finalizePlaybackUiState()
                }
            }

            // The ticker is resumed before the focus answer arrives, so counting continues even if
            // focus is later denied.
            isPaused = false
            resumeTickerForResumedSession()
            AudioRouteCoordinator.refreshRoute(this, mediaPlayer)
            // This may report false while focus is pending; finalizePlaybackUiState sends the
            // final value when the focus callback runs.
            iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)
            logState("mediaPlay-end needsRebuild=$needsRebuild")
        }catch (e:Exception){
            L.m("vvv","error"+e.localizedMessage)
            e.printStackTrace()
        }


    }

    /**
     * Writes whichever of the queued volumes are set. The finally block clears them, so each value
     * is written at most once whether the write succeeds or not.
     */
    private fun persistPendingVolumes() {
        try {
            pendingAmbientVolume?.toFloat()?.let { getPrefs().ambientVolume = it }
            pendingVocalVolume?.toFloat()?.let { getPrefs().vocalVolume = it }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            pendingAmbientVolume = null
            pendingVocalVolume = null
        }
    }

/**
 * Plays a local file through EncryptedFileDataSourceFactory with the cipher, key and IV prepared
 * in onStartCommand; if those were not set up, the exception is caught here and nothing plays. The
 * source stays local and is attached in onDownloadedSongAudioFocusResult, so preparation waits for
 * the focus answer.
 */
private fun playDownloadedSong(songPath: String) {
    try {
        L.print(":// playSong downloaded song path -> $songPath")
        playerNotificationManager?.setPlayer(null)
        mediaPlayer.safeStopRelease()
        mediaPlayer = null
        mediaPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this))
            .setLoadControl(
                NetworkLatency.currentLatency
                    .createLoadControl()
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        val dataSourceFactory=EncryptedFileDataSourceFactory(mCipher, mSecretKeySpec!!, mIvParameterSpec!!, BANDWIDTH_METER)
        val mediaItem =MediaItem.Builder().setUri(Uri.parse(songPath)).setMimeType(MimeTypes.APPLICATION_M3U8).setTag("session").build()
        val httpVideoSource=ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        val customMediaSource = ConcatenatingMediaSource()
        customMediaSource.addMediaSource(httpVideoSource)
        mediaPlayer?.addListener(this)
        // registerReceiver my broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)
        requestAudioFocusOffMainThread { onDownloadedSongAudioFocusResult(this, customMediaSource, it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

    /**
     * Tapping the notification opens SessionNotificationRouterActivity in a new task. Request code
     * 0 and FLAG_UPDATE_CURRENT reuse one immutable PendingIntent for every notification built.
     */
    private fun playerContentPendingIntent(): PendingIntent {
        val toResultActivity = Intent(this, SessionNotificationRouterActivity::class.java)
        toResultActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            this,
            0,
            toResultActivity,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    /**
     * Builds a new player for the stream URL and stores the source in mediaSource for the
     * reconnect and error paths. The source is attached and prepared synchronously, while the
     * async focus result only turns playback on.
     */
    private fun preparePlayer() {
        try {
            // Initialize player
            initializePlayer()
            // Reset playlist
            mediaSource.clear()
            // Create DataSource Factory
            val dataSourceFactory = DefaultDataSource.Factory(this)
            val mediaItem =MediaItem.Builder().setUri(songUrl).setMimeType(MimeTypes.APPLICATION_M3U8).setTag("session").build()
            val httpVideoSource=ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            val customMediaSource = ConcatenatingMediaSource()
            customMediaSource.addMediaSource(httpVideoSource)
            mediaSource = customMediaSource
            mediaPlayer?.seekTo(playbackPosition)
            LocalBroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)
            requestAudioFocusOffMainThread { onPreparePlayerAudioFocusResult(this, it) }
            if (prefs.allowBackgroundMusic == "Y") {
                // With background music allowed, the vocal level is the pending slider value if
                // there is one, otherwise the saved value.
                mediaPlayer?.volume = pendingVocalVolume ?: prefs.vocalVolume
            }
            currentVolume = mediaPlayer?.volume ?: 0f
            // Meditation loop control, when in use, overrides the other rules. Example: control
            // off, songLoopFlag "N", target 900, manual duration 0 gives no loop.
            val loop =
                if (prefs.sessionUsesMeditationLoopControl) prefs.sessionIsLooping
                else prefs.songLoopFlag == "Y" ||
                    totalSecondsToPlay == prefs.songDurationInSecondsSetManually
            setSourceAndPrepare(
                customMediaSource,
                loopAllowed = loop
            )
            showNotification(mediaPlayer)
            playerNotificationManager?.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes the playback state to the media session and then, depending on
     * MediaNotificationState.refresh, either redraws the player-bound notification or posts the
     * manual one for the current isActuallyPlaying value.
     */
    private fun refreshMediaNotification() {
        try {
            updateMediaSessionPlaybackState()
            when (MediaNotificationState.refresh(playerNotificationManager != null, mediaPlayer != null)) {
                MediaNotificationState.Refresh.REFRESH ->
                    playerNotificationManager?.invalidate()
                MediaNotificationState.Refresh.RESHOW ->
                    showNotification(isActuallyPlaying())
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    // Falls back to a minimal ongoing notification when the regular one cannot be shown.
    private fun promoteToForegroundSafely() {
        // Called at the top of every onStartCommand, before any early return, so the service holds
        // foreground status even when it stops itself right after.
        try {
            showNotification(!isPaused)
            didStartForeground = true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                ensurePlaybackNotificationChannel()
                val builder = NotificationCompat.Builder(this, "123")
                builder.setSmallIcon(R.drawable.ic_app_)
                builder.setContentTitle("Stillwater")
                builder.setOngoing(true)
                builder.setPriority(NotificationCompat.PRIORITY_LOW)
                val notification = builder.build()
                startForegroundCompat(123, notification)
                didStartForeground = true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds playback at the best known position and stores it in pendingSeekMs so STATE_READY
     * seeks there. Example: no player, lastKnownPositionMs 0, resumeSeconds 120 gives 120000 ms.
     * It then picks a local file, a library path or the stream, in that order.
     */
    private fun rebuildPlayerForResume() {
        // Foreground rebuild: resume at the last known position.
        try {
            logState("rebuildPlayerForResume-entry")
            // After a restart the URL field can be empty, so it is filled from prefs first.
            if (songUrl.isNullOrEmpty()) songUrl = prefs.songUrl
            // Prefer current-player position when we're in-process,
            // otherwise fall back to stored resume position
            val currentPos = mediaPlayer?.currentPosition ?: 0L
            playbackPosition = when {
                currentPos > 0L -> currentPos
                lastKnownPositionMs > 0L -> lastKnownPositionMs
                resumeSeconds > 0L -> resumeSeconds * 1000L
                prefs.totalSecondsPlayed > 0 -> prefs.totalSecondsPlayed.toLong() * 1000L
                else -> 0L
            }
            // Also seed the pending seek with the resume position.
            if (playbackPosition > 0L) pendingSeekMs = playbackPosition
            // The song counts as downloaded when its file is in the scoped directory
            // or it comes from the music library.
            val name = prefs.songName
            val category = prefs.songCategory
            val downloadDir = Constants.getAndroidScopedDir()
            // A missing or unreadable directory counts as holding no files, so the stream path is
            // used.
            val onDeviceNames: Set<String> = try {
                downloadDir.listFiles()?.mapTo(HashSet()) { it.name } ?: emptySet()
            } catch (_: Throwable) {
                emptySet()
            }
            val downloaded = onDeviceNames.contains("$name.mp3") ||
                    category == "music_library"

            // Library songs use prefs.songUrl as the local path; other downloads are found by name
            // as <song name>.mp3 in the scoped directory.
            if (downloaded && category == "music_library" && prefs.songUrl.isNotEmpty()) {
                playDownloadedSong(prefs.songUrl)
            } else if (downloaded) {
                val songPath = File(Constants.getAndroidScopedDir().absolutePath + File.separator + name + ".mp3").absolutePath
                playDownloadedSong(songPath)
            } else if (!songUrl.isNullOrEmpty()) {
                preparePlayer()
            } else {
                // Neither a local file nor a stream URL: nothing to rebuild.
                L.m("play", "rebuildPlayerForResume: no usable song (silent session) — nothing to rebuild")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Call states: 0 = idle, 1 = ringing, 2 = off-hook
    @SuppressLint("MissingPermission")
    private fun registerCallStateListener() {
        // Registers one call listener, only when READ_PHONE_STATE is granted: TelephonyCallback on
        // Android 12 and later, PhoneStateListener before that. The null checks stop repeated
        // calls from registering twice. Ringing or off-hook pauses and broadcasts
        // CALL_STATE_PAUSE_MEDIA; idle resumes only if inCall and isPaused are both set, so a
        // session paused before the call is also resumed when the call ends.
        try {
            if (this.telephonyManager == null) {
                this.telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            }
            if (checkSelfPermission("android.permission.READ_PHONE_STATE") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (this.telephonyCallback == null) {
                        this.telephonyCallback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                            override fun onCallStateChanged(state: Int) {
                                if (state == TelephonyManager.CALL_STATE_IDLE) {
                                    if (inCall && isPaused) {
                                        mediaPlay()
                                        LocalBroadcastManager.getInstance(this@SessionRunningService).sendBroadcast(Intent("CALL_STATE_PLAY_MEDIA"))
                                    }
                                    inCall = false
                                    return
                                }
                                if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                                    inCall = true
                                    mediaPause()
                                    LocalBroadcastManager.getInstance(this@SessionRunningService).sendBroadcast(Intent("CALL_STATE_PAUSE_MEDIA"))
                                }
                            }
                        }
                        this.telephonyManager?.registerTelephonyCallback(mainExecutor, this.telephonyCallback!!)
                    }
                } else if (this.legacyPhoneStateListener == null) {
                    val listener = object : PhoneStateListener() {
                        override fun onCallStateChanged(state: Int, incomingNumber: String) {
                            if (state == TelephonyManager.CALL_STATE_IDLE) {
                                if (inCall && isPaused) {
                                    mediaPlay()
                                    LocalBroadcastManager.getInstance(this@SessionRunningService).sendBroadcast(Intent("CALL_STATE_PLAY_MEDIA"))
                                }
                                inCall = false
                            } else if (state == TelephonyManager.CALL_STATE_RINGING || state == TelephonyManager.CALL_STATE_OFFHOOK) {
                                inCall = true
                                mediaPause()
                                LocalBroadcastManager.getInstance(this@SessionRunningService).sendBroadcast(Intent("CALL_STATE_PAUSE_MEDIA"))
                            }
                        }
                    }
                    this.legacyPhoneStateListener = listener
                    this.telephonyManager?.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same receiver handles both stop actions; the flag keeps it from being registered twice,
     * and cleanObjects clears it.
     */
    private fun registerForceStopReceiver() {
        if (this.forceStopReceiverRegistered) return
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(this.forceStopService, IntentFilter("FORCE_STOP_SERVICE"))
            LocalBroadcastManager.getInstance(this).registerReceiver(this.forceStopService, IntentFilter("STOP_SESSION_SERVICE_FOR_JOURNEY"))
            this.forceStopReceiverRegistered = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag keeps the callback from being registered twice; unregisterNetworkCallbackIfNeeded
     * clears it.
     */
    private fun registerNetworkCallbackIfNeeded() {
        try {
            if (this.networkCallbackRegistered) return
            this.connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            this.connectivityManager?.registerDefaultNetworkCallback(this.networkCallback)
            this.networkCallbackRegistered = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Requests audio focus on the IO dispatcher and hands the result (0 on failure) back on the main thread
    private fun requestAudioFocusOffMainThread(onResult: (Int) -> Unit) {
        // Runs in serviceScope, so once onDestroy cancels the scope, pending focus results are
        // never delivered. The legacy stream-based request uses the service as the focus listener.
        serviceScope.launch(Dispatchers.IO) {
            val result = runCatching {
                audioManager.requestAudioFocus(this@SessionRunningService, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            }.getOrDefault(0)
            withContext(Dispatchers.Main.immediate) {
                onResult(result)
            }
        }
    }

    /**
     * Reseeds the ticker when a play resumes a session whose ticker is not running. The seed comes
     * from playbackPosition, or the saved seconds, and is used only when nothing has been counted
     * yet. Example: 3725 s gives 1 h, 2 min, 5 s. A running ticker is left alone.
     */
    private fun resumeTickerForResumedSession() {
        try {
            if (this.hasStarted) return
            var resumeSec = (this.playbackPosition / 1000L).toInt()
            if (resumeSec <= 0) {
                resumeSec = prefs.totalSecondsPlayed
            }
            if (resumeSec > 0 && this.totalSecondsPlayed == 0) {
                this.totalSecondsPlayed = resumeSec
                this.newhrs = resumeSec / 3600
                val i = resumeSec % 3600
                this.newMin = i / 60
                this.newSeconds = resumeSec % 60
            }
            startTickerIfNeeded()
            logState("resumeTickerForResumedSession resumeSec=$resumeSec")
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Member function with the same name as the listener field; the field's lambda is what gets
     * registered.
     */
    private fun routeChangeListener() {
        AudioRouteCoordinator.refreshRoute(this, mediaPlayer)
    }

    /**
     * Writes the final session values. Example: 300 stored seconds plus 120 played gives 420.
     * Before the first tick tTime is null, so the assertion throws and the fields after it are not
     * written.
     */
    private fun saveValuesInPrefence() {
        try {
            // Store combined session duration for backward compatibility
            val combined = previouslyStoredSessionInSeconds + totalSecondsPlayed
            prefs.totalSecondsPlayed = combined
            prefs.sessionDurationInFormatHH_MM_SS = tTime!!
            prefs.sessionCompletedBoolFlag = true
            prefs.sessionPausedDurationInSeconds = pausedSeconds
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Save current currentSessionSeconds + pausedDuration in prefs, and do it only every x sec, to avoid frequent save to prefs
    private fun saveValuesRuningValuesInPrefence() {
        prefsSaveTickCount++
        if (prefsSaveTickCount % 5 != 0) return // With 1sec interval will save ervery 5sec
        // Paused ticks skip this call, so paused seconds reach prefs with the next save made on a
        // playing tick.
        val currentSessionSeconds = totalSecondsPlayed
        val formattedDuration = tTime ?: ""
        prefs.savePlaybackProgress(currentSessionSeconds, formattedDuration, pausedSeconds)
    }

    // Debounces volume persistence: only the last change within 400 ms is saved
    private fun schedulePersistVolumes() {
        val job = this.persistVolumesJob
        if (job != null) {
            job.cancel()
        }
        // The delayed write runs on serviceScope; onDestroy cancels any pending one and writes the
        // values directly, so the last change is kept.
        this.persistVolumesJob = serviceScope.launch {
            delay(VOLUME_PERSIST_DEBOUNCE_MS)
            persistPendingVolumes()
        }
    }

    /**
     * Stores the finished session locally via storeSession when the network is off or the session
     * is offline. Notes carries the end time. Quick-play sessions send blank music fields. The
     * follow-up screen is chosen by the same order as the online flow.
     */
    private fun sessionAutoCompleteWithoutNetwork() {
        try {
            val values = HashMap<String, String>()
            values["StartTime"] = prefs.sessionStartTime
            values["EndTime"] = prefs.sessionEndTime
            values["StartHeartRate"] = prefs.hearRateStartValue
            values["EndHeartRate"] = prefs.hearRateEndValue
            values["StartMood"] = prefs.emojiStartMood
            values["EndMood"] = prefs.emojiEndMood
            val valDuration = "" + prefs.totalSecondsPlayed
            values["Duration"] = getDurationValue(valDuration)
            values["Notes"] = prefs.sessionEndTime
            values["Location"] = prefs.city
            values["Latitude"] = prefs.latitude
            values["Longitude"] = prefs.longitude
            values["SessionId"] = prefs.sessionId
            if (prefs.songCategory != "QuickPlay_SESSION") {
                values["MusicId"] = prefs.songId
                values["MusicType"] = prefs.songName
                values["MusicCategory"] = prefs.songCategory
            } else {
                values["MusicId"] = ""
                values["MusicType"] = ""
                values["MusicCategory"] = ""
            }
            storeSession(values)
            if ((prefs.FTQ_StateOfMindBolFlag || prefs.FTQ_HeartRateBolFlag) && isNetworkAvailable(this)) {
                val initiateSessionEndIntent = Intent(this, NotesSubmitActivity::class.java)
                initiateSessionEndIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                initiateSessionEndIntent.putExtra("from_class", "individual_session")
                initiateSessionEndIntent.putExtra("response", "")
                startActivity(initiateSessionEndIntent)
            } else {
                val journeyid = this.journeyid
                if (journeyid != null && journeyid.length != 0) {
                    val journeyFeedbackIntent = Intent(this, JourneyFeedbackActivity::class.java)
                    journeyFeedbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(journeyFeedbackIntent)
                } else {
                    val sessionConfirmationIntent = Intent(this, SessionConfirmationActivity::class.java)
                    sessionConfirmationIntent.putExtra("response", "")
                    sessionConfirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(sessionConfirmationIntent)
                }
            }
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }

    /**
     * Writes the same pref that backs liteAudioEndHandled.
     */
    private fun setLiteAudioEndHandled(handled: Boolean) {
        prefs.sessionLiteAudioEnded = handled
    }

    /**
     * Repeat mode is set before the source; resetPosition true starts the new source at its
     * default position. Nothing happens without a player.
     */
    private fun setSourceAndPrepare(mediaSource: ConcatenatingMediaSource, loopAllowed: Boolean) {
        val exoPlayer = this.mediaPlayer
        if (exoPlayer != null) {
            exoPlayer.repeatMode = if (LiteTimedSessionRules.allowsAudioLoop(sessionIsLite, loopAllowed)) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            exoPlayer.setMediaSource(mediaSource, true)
            exoPlayer.prepare()
        }
    }

    /**
     * Media button and system transport controls reach mediaPlay and mediaPause through these
     * callbacks; the session is activated at once so it can receive them.
     */
    private fun setupMediaSession() {
        val mediaSessionCompat = MediaSessionCompat(this, "MediaPlaybackService", null, null)
        this.mediaSession = mediaSessionCompat
        mediaSessionCompat.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPause() {
                super.onPause()
                mediaPause()
                refreshMediaNotification()
            }

            override fun onPlay() {
                super.onPlay()
                mediaPlay()
                refreshMediaNotification()
            }
        }, null)
        this.mediaSession?.isActive = true
    }

    /**
     * Runs when the track really ends. Non-lite sessions are flagged complete at once. Lite
     * sessions first raise the counter to the target: with target 600 and 590 played, the counter
     * becomes 600 and the session is complete. A target of 0 is complete immediately.
     */
    private fun songCompletedTask() {
        if (!LiteTimedSessionRules.syncsPlayedCounterToAudioEnd(sessionIsLite)) {
            songOnCompleteionReached = true
            return
        }
        val i = this.totalSecondsToPlay
        if (i > 0 && this.totalSecondsPlayed < i) {
            this.totalSecondsPlayed = i
        }
        // Not complete while a target is set and has not been reached yet
        if (i != 0 && i > this.totalSecondsPlayed) {
            return
        }
        songOnCompleteionReached = true
    }

    // Handles the audio focus result for the background music (1 = focus granted)
    private fun onBgMusicAudioFocusResult(result: Int) {
        // When focus is granted, background music starts and repeats its single item; the ambient
        // volume is the pending value if there is one, otherwise the saved value.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            backgroundMusicPlayer?.playWhenReady = true
            backgroundMusicPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        }
        AudioRouteCoordinator.refreshRoute(this, backgroundMusicPlayer)
        backgroundMusicPlayer?.volume = pendingAmbientVolume ?: prefs.ambientVolume
        currentVolume = mediaPlayer?.volume ?: 0.0f
    }

    /**
     * From Android 10 on, the service is started in foreground with the media-playback type; if
     * that throws, a second try without the type is made, and its failure is swallowed.
     */
    private fun startForegroundCompat(notificationId: Int, notification: Notification) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (error: Exception) {
            error.printStackTrace()
            try {
                startForeground(notificationId, notification)
            } catch (_: Exception) {
                // A fallback foreground start failure should not crash playback.
            }
        }
    }

    private fun startTickerIfNeeded() {
        // Keeps a single ticker: calls made while one is active do nothing.
        if (tickerJob?.isActive == true) return

        tickerJob = serviceScope.launch {
            // Set inside the coroutine, so it becomes true only once the ticker has actually
            // launched.
            hasStarted = true
            while (isActive) {
                try {
                    delay(1000)

                    if (isPaused) {
                        pausedSeconds++
                        continue
                    }
                    val seconds: String
                    // Rolls the clock over when seconds reach 60. Example: newMin 59 and
                    // newSeconds 60 become 0 min, 1 h, "00", so tTime reads "1:00:00". tTime shows
                    // the value before the increment, so after the first tick it reads "00:00"
                    // while totalSecondsPlayed is 1.
                    if (newSeconds < 10) {
                        seconds = "0$newSeconds"
                    } else if (newSeconds <= 59) {
                        seconds = "" + newSeconds
                    } else {
                        newSeconds = 0
                        newMin++
                        if (newMin > 59) {
                            newMin = 0
                            newhrs++
                        }
                        seconds = "0$newSeconds"
                    }
                    val minutes = if (newMin < 10) {
                        "0$newMin"
                    } else {
                        "" + newMin
                    }
                    tTime = if (newhrs == 0) "$minutes:$seconds" else newhrs.toString() + ":" + minutes + ":" + seconds
                    newSeconds++
                    totalSecondsPlayed++
                    if (totalSecondsToPlay != 0) {
                        // The + 1 matches the one-tick lag of tTime. Example: target 600 after the
                        // first tick gives 600 s, shown as "10:00".
                        val sessionElapsed =
                            ("" + (totalSecondsToPlay - totalSecondsPlayed + 1)).toLong().toInt()
                        val min = sessionElapsed / 60
                        val sec = sessionElapsed - min * 60
                        var minStr = "00"
                        var secStr = "00"
                        if (min > 0) {
                            minStr = StringBuilder().apply { if (min < 10) append("0"); append(min) }.toString()
                        }
                        if (sec > 0) {
                            secStr = StringBuilder().apply { if (sec < 10) append("0"); append(sec) }.toString()
                        }
                        elapsedTime = "$minStr:$secStr"
                    }
                    // With a player, position and remaining time come from the player in whole
                    // seconds.
                    mediaPlayer?.let { player ->
                        playerCurrentPosition = player.currentPosition / 1000
                        currentDuration = "" + playerCurrentPosition
                        currentSongRemainingTime =
                            ("" + (player.duration / 1000 - player.currentPosition / 1000))
                    } ?: run {
                        if (totalSecondsToPlay > 0){
                            playerCurrentPosition = totalSecondsPlayed.toLong()
                            currentDuration = "" + totalSecondsPlayed
                            currentSongRemainingTime =
                                ("" + (totalSecondsToPlay - totalSecondsPlayed))
                        }
                    }

                    saveValuesRuningValuesInPrefence()

                    // Repeat-one outside lite mode only marks completion at the target; the end
                    // flow below is skipped.
                    if (repeatingOne && !sessionIsLite) {
                        if (totalSecondsToPlay != 0 && totalSecondsToPlay == totalSecondsPlayed) {
                            songOnCompleteionReached = true
                        }
                    } else {
                        // The end flow starts when the counter reaches the target or the track has
                        // ended, in either case only when a target is set.
                        if (totalSecondsToPlay != 0 && (totalSecondsToPlay == totalSecondsPlayed || songOnCompleteionReached)) {
                            val isLite = sessionIsLite
                            // When the rules say the audio does not stop at the limit, or the lite
                            // end was already handled, counting continues. The first time in a
                            // lite session, the end is marked handled and session_duration_limit
                            // is broadcast.
                            if (!LiteTimedSessionRules.endsAudioAtDurationLimit(isLite) ||
                                LiteTimedSessionRules.skipsRepeatedAudioEnd(isLite, liteAudioEndHandled)
                            ) {
                                if (isLite && !liteAudioEndHandled) {
                                    liteAudioEndHandled = true
                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService)
                                        .sendBroadcast(Intent("session_duration_limit"))
                                }
                                iUpdateTimerOnUI?.updateTimer(
                                    tTime!!,
                                    elapsedTime,
                                    currentDuration,
                                    currentSongRemainingTime
                                )
                                continue
                            }
                            // An open-ended extension turns the session untimed: the target and
                            // manual duration are cleared, the bell plays if one is set and not
                            // already playing, and end_session is broadcast while the ticker keeps
                            // counting.
                            if (LiteTimedSessionRules.shouldExtendOpenEnded(
                                    prefs.songDurationInSecondsSetManually,
                                    prefs.autoCompleteBolFlag,
                                    isLite,
                                    prefs.sessionUsesMeditationLoopControl,
                                    prefs.sessionIsLooping,
                                )
                            ) {
                                songOnCompleteionReached = false
                                totalSecondsToPlay = 0
                                prefs.songDurationInSecondsSetManually = 0
                                prefs.isSettimerSession = "N"
                                prefs.sessionEndTime = deviceTimeStamp
                                val endBell = prefs.endingBellRefName
                                if (endBell.isNotEmpty() && !startPlay) {
                                    playEndingBellFreomRaw(endBell)
                                }
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService)
                                    .sendBroadcast(Intent("end_session"))
                                iUpdateTimerOnUI?.updateTimer(
                                    tTime!!,
                                    elapsedTime,
                                    currentDuration,
                                    currentSongRemainingTime
                                )
                                continue
                            }
                            // The real end: completion is flagged, the player is detached from the
                            // notification and released, and the effective bell for the mode is
                            // picked.
                            songOnCompleteionReached = true
                            if (isLite) {
                                liteAudioEndHandled = true
                            }
                            if (mediaPlayer != null) {
                                L.m("play", " stop and realse mediaplayer ")
                                playerNotificationManager?.setPlayer(null)
                                mediaPlayer.safeStopRelease()
                                mediaPlayer = null
                            }
                            val endBell = LiteTimedSessionRules.effectiveEndBell(
                                prefs.endingBellRefName,
                                isLite,
                            )
                            // Reloaded from prefs because the AutoComplete broadcasts write there.
                            AutoCompleteFlag = prefs.autoCompleteBolFlag
                            if (AutoCompleteFlag) {
                                stopTicker()

                                // With a bell, onEndingBellCompleted finishes the session when the
                                // bell ends; without one, the same steps run here.
                                if (endBell.trim().isNotEmpty()) {
                                    playEndingBellFreomRaw(endBell)
                                } else {
                                    iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                                    playerNotificationManager?.setPlayer(null)
                                    playerNotificationManager = null
                                    if (::mNotificationManager.isInitialized) {
                                        mNotificationManager.cancel(123)
                                    }

                                    totalSecondsToPlay
                                    totalSecondsPlayed

                                    stopForeground(true)
                                    // Stop service
                                    stopSelfAfterPrefsFlush(checkDestroyed = false)
                                    prefs.sessionEndTime = deviceTimeStamp

                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService)
                                        .sendBroadcast(Intent("MEDIA_CLOSE"))

                                    // Online sessions that are not marked offline pick the
                                    // follow-up screen here; the rest are stored locally.
                                    if (isNetworkAvailable(this@SessionRunningService) && !prefs.isOfflineSession.equals("Y", ignoreCase = true))
                                    {
                                        if ((prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) && isNetworkAvailable(this@SessionRunningService)) {
                                            val intent = Intent(
                                                this@SessionRunningService,
                                                NotesSubmitActivity::class.java
                                            )
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            intent.putExtra("from_class", "individual_session")
                                            intent.putExtra(
                                                "response",
                                                prefs.autoCompleteConfirmationResponse
                                            )
                                            startActivity(intent)
                                        } else {

                                            if (!journeyid.isNullOrEmpty()) {
                                                val intent =
                                                    Intent(this@SessionRunningService,
                                                        JourneyFeedbackActivity::class.java)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                startActivity(intent)
                                            }else{
                                                val intent =
                                                    Intent(
                                                        this@SessionRunningService,
                                                        SessionConfirmationActivity::class.java,
                                                    )
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra("from_class", "individual_session")
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                intent.putExtra(
                                                    "response",
                                                    prefs.autoCompleteConfirmationResponse
                                                )
                                                startActivity(intent)
                                            }
                                        }

                                        // This tears the service down at once, including
                                        // cancelling serviceScope, which also ends this ticker
                                        // loop.
                                        onDestroy()

                                    }
                                    else {
                                        sessionAutoCompleteWithoutNetwork()
                                    }

                                }
                            } else {
                                // Without auto-complete the service keeps running for the user:
                                // the bell plays if not already playing, or with no bell
                                // end_session is broadcast and the ticker stops if the lite rules
                                // say so.
                                if (endBell.isNotEmpty() && !startPlay) {
                                    // Default flow for sessions without auto-complete
                                    playEndingBellFreomRaw(endBell)
                                } else if (endBell.trim().isEmpty()) {
                                    prefs.sessionEndTime = deviceTimeStamp
                                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService)
                                        .sendBroadcast(Intent("end_session"))
                                    if (LiteTimedSessionRules.stopsTickerWhenAudioEnds(isLite)) {
                                        stopTicker()
                                    }
                                }
                            }
                        } else {
                            // Reached when no target is set or it has not been reached yet; a
                            // completion flag set in an open-ended session is cleared here.
                            songOnCompleteionReached = false
                        }
                    }
                    // Every counted tick ends by sending the current clocks to the screen.
                    iUpdateTimerOnUI?.updateTimer(
                        tTime!!,
                        elapsedTime,
                        currentDuration,
                        currentSongRemainingTime
                    )
                } catch (e: Exception) {
                    // Errors are logged and the ticker keeps running
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Stops the service once the prefs are flushed, unless another stop was requested meanwhile
     * or (with [checkDestroyed]) the service has already been destroyed.
     */
    private fun stopSelfAfterPrefsFlush(checkDestroyed: Boolean = true) {
        // Generation and start id are captured now. Example: generation 3 is captured, a new start
        // raises it to 4 before the flush ends, and the old stop is dropped.
        val generation = sessionStopGeneration
        val startId = lastStartId
        prefs.flushThen {
            if (sessionStopGeneration == generation && (!checkDestroyed || !serviceDestroyed)) {
                stopSelfResult(startId)
            }
        }
    }

    /**
     * Quick-start sessions ignore focus changes. For other sessions, both kinds of loss pause both
     * players and tell the screen. Gain resumes only while the service is running, and otherwise
     * stops it. Re-attaching the player to the notification manager makes it redraw with the new
     * state.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        try {
            // Focus changes: -2 (transient loss), -1 (loss), 1 (gain)
            logState("onAudioFocusChange focusChange=$focusChange")
            L.print(":// audiofocus changed: $focusChange")

            val isCurrentlyPlaying = mediaPlayer?.playWhenReady == true

            // QUICK START PATH
            // Only obey Android Audio focus if this is explicitly NOT a Quick Start session.
            if (prefs.isThisQuickStartSession) {
                return // Continue uninterrupted in the background
            }

            // Normal Session Path (Standard Sessions)
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (prefs.allowBackgroundMusic == "Y") {
                        backgroundMusicPlayer?.let {
                            it.playWhenReady = false
                        }
                    }
                    mediaPause()
                    iUpdateTimerOnUI?.updateUI("media_paused")
                    mediaPlayer?.let {
                        playerNotificationManager?.setPlayer(null);
                        playerNotificationManager?.setPlayer(it)
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (prefs.allowBackgroundMusic == "Y") {
                        backgroundMusicPlayer?.let {
                            it.playWhenReady = false
                        }
                    }
                    mediaPause()
                    iUpdateTimerOnUI?.updateUI("media_paused")
                    refreshMediaNotification()
                    mediaPlayer?.let {
                        playerNotificationManager?.setPlayer(null);
                        playerNotificationManager?.setPlayer(it)
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    try {
                        if (IsServiceRunning) {
                            // playWhenReady is set first; mediaPlay then rebuilds the player if it
                            // went idle or ended meanwhile.
                            if (mediaPlayer != null && mediaPlayer!!.playWhenReady == false) {
                                mediaPlayer?.playWhenReady = true
                                mediaPlay()
                                iUpdateTimerOnUI?.updateUI("media_played")
                            } else if (mediaPlayer == null) {
                                isPaused = false
                                iUpdateTimerOnUI?.playPause(true)
                                iUpdateTimerOnUI?.updateUI("media_played")
                            }

                            if (prefs.allowBackgroundMusic == "Y") {
                                backgroundMusicPlayer?.let {
                                    it.playWhenReady = true
                                }
                            }
                            mediaPlayer?.let {
                                playerNotificationManager?.setPlayer(null);
                                playerNotificationManager?.setPlayer(it)
                            }
                        } else {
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

    /**
     * Both values are reported to the screens that control cast playback.
     */
    override fun isWifiStreaming() = isStreaming
    override fun isEnded() = isStreamingEnded

    /**
     * One-time setup in dependency order: the media session must exist before the coordinator
     * claims it, and the player and the receivers come before the system managers. audioManager
     * and the noisy receiver objects are set near the end, which the playback paths rely on.
     */
    override fun onCreate() {
        try {
            super.onCreate()
            L.print(":// SessionRunningService oncreate")
            BANDWIDTH_METER = DefaultBandwidthMeter.Builder(this).build()

            createNotificationChannel()

            // Set up the media session used by the media notification
            setupMediaSession()

            // Claim the active media session and listen for audio route changes.
            val coord = AudioRouteCoordinator
            coord.init(this)
            mediaSession?.let { coord.claimActiveSession(it) }
            coord.addRouteChangeListener(routeChangeListener)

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
            mediaRouter = MediaRouter.getInstance(this)

            // Route selector for live audio/video, remote playback and play/pause/resume
            val mediaRouteSelector = MediaRouteSelector.Builder().apply {
                addControlCategory("android.media.intent.category.LIVE_AUDIO")
                addControlCategory("android.media.intent.category.LIVE_VIDEO")
                addControlCategory("android.media.intent.category.REMOTE_PLAYBACK")
                addControlCategory("android.media.intent.action.PLAY")
                addControlCategory("android.media.intent.action.PAUSE")
                addControlCategory("android.media.intent.action.RESUME")
            }
            // The local builder shadows the property of the same name. Only the result of build() is
            // stored in the property.
            this.mediaRouteSelector = mediaRouteSelector.build()
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            noisyReceiver = NoisyBroadcastReceiver()
            noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Every bind gets the same MyBinder.
     */
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * The same four values the ticker sends through updateTimer, with "00:00" before the first
     * tick.
     */
    fun currentTimerSnapshot(): TimerSnapshot =
        TimerSnapshot(tTime ?: "00:00", elapsedTime, currentDuration, currentSongRemainingTime)

    // Check if playback is actually going on
    fun isActuallyPlaying(): Boolean {
        // 1. Check if music is explicitly playing
        val isMusicPlaying = mediaPlayer?.isPlaying == true ||
                ((mediaPlayer?.playWhenReady ?: false) && mediaPlayer?.playbackState == Player.STATE_BUFFERING)

        // Buffering with playWhenReady still counts as playing, so the notification and media
        // session do not flicker to paused during a rebuffer.
        val isBackgroundMusicPlaying = backgroundMusicPlayer?.isPlaying == true ||
                ((backgroundMusicPlayer?.playWhenReady ?: false) && backgroundMusicPlayer?.playbackState == Player.STATE_BUFFERING)

        // Example for the fallback: no players, ticker started, not paused, target 600 counts as
        // playing.
        if (isMusicPlaying || isBackgroundMusicPlaying) return true

        // 2. Without any player, a started, unpaused timed session still counts as playing.
        return mediaPlayer == null && backgroundMusicPlayer == null && IsServiceRunning && hasStarted && !isPaused && totalSecondsToPlay > 0
    }

    /**
     * Speed 1.0 for playing and 0 for paused lets controllers extrapolate the position from the
     * elapsed-realtime stamp. A failed position read falls back to 0.
     */
    private fun updateMediaSessionPlaybackState() {
        val session = mediaSession ?: return
        try {
            val actuallyPlaying = isActuallyPlaying()
            val position = runCatching { mediaPlayer?.currentPosition ?: 0L }.getOrDefault(0L)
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

    /**
     * A manual duration above 0 wins and also sets looping per the lite rules, for example 1200
     * gives a 1200 s target. Otherwise the song's own duration is used, where 0 means open-ended.
     */
    fun getCustomDuration() {
        try {
            if (prefs.songDurationInSecondsSetManually > 0) {
                totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                mediaPlayer?.let {
                    val playLoops = LiteTimedSessionRules.loopsAudioForManualDuration(
                        sessionIsLite,
                        prefs.sessionUsesMeditationLoopControl,
                        prefs.sessionIsLooping,
                    )
                    it.repeatMode = if (playLoops) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                }

            } else {
                totalSecondsToPlay = prefs.songDurationInSeconds
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the target directly, without the looping rules applied by getCustomDuration.
     */
    fun setCustomDuration(seconds: Int) {
        totalSecondsToPlay = seconds
    }

    /** Points the service at another track; the caller has already stored its name in the prefs. */
    fun setMediaPlayerKeys(name: String, uri: Uri, fileName: String, tag: Any?) {
        // Only stores the new URL; nothing is prepared until playNewMedia.
        songUrl = uri.toString()
    }

    /** Plays the track set by setMediaPlayerKeys from its start. */
    fun playNewMedia() {
        // Position 0 makes preparePlayer start the new track from the beginning.
        playbackPosition = 0
        preparePlayer()
    }

    /**
     * Stops at once with stopSelf, without waiting for a prefs flush or checking the generation
     * the way stopSelfAfterPrefsFlush does.
     */
    private fun teardownForStop(reason: String) {
        try {
            cleanObjects()
            IsServiceRunning = false
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the id of the selected media route, or "UNKNOWN_DEVICE" before onCreate has set up
     * the router.
     */
    override fun getCurrentDeviceId(): String {
        val deviceId: String =
            if (mediaRouter != null) mediaRouter!!.selectedRoute.id else "UNKNOWN_DEVICE"
        return deviceId
    }

    /**
     * Another binder type that returns the same service instance.
     */
    inner class LocalBinder : Binder() {
        // Return this instance so clients can call public methods
        fun getService(): SessionRunningService = this@SessionRunningService
    }

    /**
     * Uses the same Android version branch as registration, so whichever listener was registered
     * is the one removed.
     */
    @Suppress("DEPRECATION")
    private fun unregisterCallStateListener() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                telephonyCallback?.let {
                    telephonyManager?.unregisterTelephonyCallback(it)
                }
                telephonyCallback = null
            } else {
                legacyPhoneStateListener?.let {
                    telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE)
                }
                legacyPhoneStateListener = null
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Unregisters only when the flag says registration succeeded.
     */
    private fun unregisterNetworkCallbackIfNeeded() {
        try {
            if (networkCallbackRegistered) {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
                networkCallbackRegistered = false
            }
        } catch (_: Exception) {
        }
    }

    /**
     * hasStarted is cleared as well, so startSession can restart and resumeTickerForResumedSession
     * can reseed the clock.
     */
    private fun stopTicker() {
        try {
            tickerJob?.cancel()
        } catch (_: Exception) {
        } finally {
            tickerJob = null
            hasStarted = false
        }
    }

    override fun onDestroy() {
        // Breadcrumb: stamped into Crashlytics custom keys before teardown.
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("last_service_stopping", "SessionRunningService")
        } catch (e: Throwable) {}
        // Mark destroyed first, before anything is torn down.
        serviceDestroyed = true
        try {
            // super.onDestroy runs before cleanup; any later exception is caught, so the running
            // flag may stay set if cleanup throws before it is cleared.
            super.onDestroy()
            // Log the player state before teardown.
            logState("onDestroy")
            L.print(":// SessionRunningService onDestroy")
            cleanObjects()
            IsServiceRunning = false
            // The pending delayed save is cancelled and the values are written directly, so the
            // last slider change is kept.
            persistVolumesJob?.cancel()
            // Flush the latest volumes synchronously.
            persistPendingVolumes()
            // Cancelling the scope last stops the ticker, pending focus callbacks and async
            // checks; the NonCancellable bell release still finishes.
            serviceScope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps isPaused and the button in step with the engine. Example: a rebuffer gives isPlaying
     * false with playWhenReady true, and nothing changes; pausing from a headset gives isPlaying
     * false with playWhenReady false, and the session counts as paused.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            // Whether the engine still intends to play.
            val intendsToPlay = mediaPlayer?.playWhenReady == true

            if (isPlaying) {
                isPaused = false
                iUpdateTimerOnUI?.playPause(true)
                refreshMediaNotification()
            } else if (!intendsToPlay) {
                // Engine itself is idle — a genuine pause.
                isPaused = true
                iUpdateTimerOnUI?.playPause(false)
                refreshMediaNotification()
            }
            // else: not playing but the engine still intends to play → a brief
            // buffering dip. Leave isPaused and the button state alone.
            logState("onIsPlayingChanged isPlaying=$isPlaying intends=$intendsToPlay")
        } catch (exp: Exception) {
            L.print(exp.message)
        }
    }

    /**
     * Both newer callbacks funnel into onPlayerStateChanged with the other half of the state read
     * live from the player, so one handler covers both.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        onPlayerStateChanged(playWhenReady, mediaPlayer?.playbackState ?: Player.STATE_IDLE)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        onPlayerStateChanged(mediaPlayer?.playWhenReady ?: false, playbackState)
    }

    override fun onPlayerError(error: PlaybackException) {
        try {
            L.m("play", "onPlayerError ${error.errorCodeName}: ${error.message}")
            val player = mediaPlayer ?: return

            // If we error while NOT paused and the network is up, recover by
            // re-preparing the player from the same source. Recovery is capped
            // at MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS, then we give up
            // re-preparing and announce that the audio is unavailable.
            if (!isPaused && isNetworkAvailable(this)) {
                if (playerErrorRecoveryAttempts >= MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS) {
                    L.m(
                        "play",
                        "onPlayerError: recovery budget exhausted, leaving player idle"
                    )
                    announceAudioUnavailable(error.errorCodeName)
                    return
                }
                playerErrorRecoveryAttempts++
                // Re-prepare from where we were.
                val resumeMs = when {
                    player.currentPosition > 0L -> player.currentPosition
                    lastKnownPositionMs > 0L -> lastKnownPositionMs
                    else -> resumeSeconds * 1000L
                }
                player.setMediaSource(mediaSource, /* resetPosition = */ false)
                player.prepare()
                if (resumeMs > 0L) pendingSeekMs = resumeMs
                player.playWhenReady = true
            } else if (!isNetworkAvailable(this)) {
                // Offline: remember the state for when the network returns.
                wasPlayingBeforeNetworkLoss = !isPaused
                disconnectedPreviously = true
                lastKnownPositionMs = player.currentPosition.takeIf { it > 0L }
                    ?: (resumeSeconds * 1000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Central state handler. Idle records the counter as the resume point; buffering updates
     * buffering indicators only while playback is wanted; ended tells a real end apart from a
     * spurious one; ready refunds the retry budget, applies any pending seek and syncs cast
     * playback with the local pause state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        try {
            L.m(
                "play",
                "playbackState $playbackState, playWhenReady: $playWhenReady, isPaused: $isPaused"
            )
            // State transition: playbackState + playWhenReady.
            logState("onPlayerStateChanged state=$playbackState pwr=$playWhenReady")

            when (playbackState) {
                Player.STATE_IDLE -> {
                    // The counter in seconds becomes the fallback resume position for rebuilds and
                    // reconnects.
                    resumeSeconds = totalSecondsPlayed.toString().toLong()
                    L.m("play", "Player nothing Playing ")
                    NetworkMonitor.instance.setBufferingState(false)
                    PlayerStateManager.setBuffering(false)

                }
                Player.STATE_BUFFERING -> {
                    L.m("play", "Player Buffering")
                    if (playWhenReady && !isPaused) {
                        iUpdateTimerOnUI?.updateUI("BUFFERING")
                        NetworkMonitor.instance.setBufferingState(true)
                        PlayerStateManager.setBuffering(true)
                    } else {
                        NetworkMonitor.instance.setBufferingState(false)
                        PlayerStateManager.setBuffering(false)
                    }

                }
                Player.STATE_ENDED -> {
                    // Only treat STATE_ENDED as a real end-of-stream when the
                    // player reports a positive duration. Otherwise, while
                    // playing and online, rebuild the player and try again,
                    // capped at MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS.
                    val durMs = mediaPlayer?.duration ?: 0L
                    if (durMs > 0L) {
                        // Real end-of-stream.
                        L.m("play", "Player is Finished Playing ")
                        iUpdateTimerOnUI?.updateUI("MEDIA_PLAYED")
                        NetworkMonitor.instance.setBufferingState(false)
                        PlayerStateManager.setBuffering(false)
                        PlayerStateManager.setPlaying(false)
                        songCompletedTask()
                    } else if (!isPaused
                        && isNetworkAvailable(this)
                        && playerErrorRecoveryAttempts < MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS
                    ) {
                        L.m(
                            "play",
                            "Spurious STATE_ENDED (dur=$durMs) — re-preparing (attempt ${++playerErrorRecoveryAttempts})"
                        )
                        logState("spurious STATE_ENDED recover attempt=$playerErrorRecoveryAttempts")
                        rebuildPlayerForResume()
                    } else {
                        L.m(
                            "play",
                            "STATE_ENDED ignored (dur=$durMs paused=$isPaused attempts=$playerErrorRecoveryAttempts)"
                        )
                        // Recovery budget exhausted while online — the stream is
                        // dead, so announce that the audio is unavailable.
                        if (!isPaused && isNetworkAvailable(this)
                            && playerErrorRecoveryAttempts >= MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS
                        ) {
                            announceAudioUnavailable("STATE_ENDED_UNPLAYABLE")
                        }
                        logState("STATE_ENDED ignored dur=$durMs")
                    }

                }
                // Reaching ready means recovery worked, so the retry count and the unavailable
                // announcement are both reset.
                Player.STATE_READY -> {
                    playerErrorRecoveryAttempts = 0  // recovered — refund the budget
                    audioUnavailableAnnounced = false // re-arm for the next outage
                    if (pendingSeekMs >= 0L) {
                        mediaPlayer?.seekTo(pendingSeekMs)
                        pendingSeekMs = -1L
                    }
                    iUpdateTimerOnUI?.playPause(playWhenReady)
                    if(playWhenReady){
                        iUpdateTimerOnUI?.updateUI("MEDIA_PLAYED")
                    }
                    NetworkMonitor.instance.setBufferingState(false)
                    PlayerStateManager.setBuffering(false)
                    PlayerStateManager.setPlaying(playWhenReady)

                    // Use the live player state here, not the `playWhenReady`
                    // passed to this callback, so the pause/resume handling
                    // follows what the player is actually doing.
                    if (mediaPlayer?.playWhenReady == false && !isPaused) {
                        isPaused = true
                        wifiPause()
                    } else if (mediaPlayer?.playWhenReady == true && isPaused) {
                        isPaused = false
                        wifiPlay()
                    }
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * Seeks are only logged; the ticker reads the new position on its next tick.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        L.print(":// onPositionDiscontinuity $reason")

        when (reason) {
            Player.DISCONTINUITY_REASON_SEEK -> {
                Log.e("play", "DISCONTINUITY_REASON_SEEK ")
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

        L.print(":// onRepeatModeChanged " + repeatMode)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }
    /**
     * Handles every start. It promotes to foreground, refuses to run without a signed-in user,
     * answers foreground-promotion and notification actions early, and otherwise registers the
     * receivers once, prepares the decryption cipher and adds the route callback. The session
     * itself begins when a client calls startSession.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Stored for startSession, which reads the from_class extra and the action later.
        SessionRunningService.intent = intent

        // A new start cancels the destroyed mark, so flush-stops scheduled from now on can run.
        serviceDestroyed = false
        // Only a new session start makes older pending flush-stops stale.
        if (intent?.action == "STARTFOREGROUND_ACTION") {
            sessionStopGeneration++
        }
        lastStartId = startId

        // Runs before the sign-in check and the early returns, so foreground status is taken on
        // every path.
        promoteToForegroundSafely()

        // The service only runs while a user is signed in.
        if (!prefs.hasUserToken) {
            teardownForStop("onStartCommand with no signed-in user")
            return Service.START_NOT_STICKY
        }
        // Recheck the signed-in state off the main thread.
        serviceScope.launch {
            // The token is read on IO; a sign-out that happens right after start still tears the
            // session down.
            val isSignedOut = withContext(Dispatchers.IO) { !prefs.hasUserToken }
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

            // orEmpty means a start without the extra clears any previous journey id.
            journeyid = intent?.getStringExtra("journeyid").orEmpty()

            mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Receivers are registered once per service life; cleanObjects resets the flag.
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

        // Each start that gets this far clears the completion flag, so a previous track's end does
        // not end the new session.
        songOnCompleteionReached = false
        try {

            // The decrypt cipher is rebuilt on every full start; if this fails, mCipher keeps its
            // earlier state or stays uninitialised, and local playback fails inside
            // playDownloadedSong.
            mSecretKeySpec = SecretKeySpec(DownloadIntentService.KEY, DownloadIntentService.AES_ALGORITHM)
            mIvParameterSpec = IvParameterSpec(DownloadIntentService.IV)
            mCipher = Cipher.getInstance(DownloadIntentService.AES_TRANSFORMATION)
            mCipher.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // Adding a callback that is already registered updates its selector and flags rather
            // than adding it again, so repeated starts do not stack callbacks.
            if (mediaRouter != null) {
                mediaRouter!!.addCallback(
                    mediaRouteSelector!!, mediaRouterCallback,
                    4
                )
            }
        } catch (e: Exception) {
            L.print(e.message)
        }

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }

    /**
     * Removing the app's task ends the session: teardown runs, and the stop after flush and the
     * reset of session values in finally run even if teardown throws.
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

    /**
     * With looping on, each track change restarts cast playback from the beginning.
     */
    override fun onTracksChanged(tracks: Tracks) {
        if (prefs.loopEnabled) {
            wifiLoop()
        }
    }

    /**
     * Starts the ending bell unless one is already playing. Any earlier bell player is released
     * first. The completion listener clears startPlay and hands over to onEndingBellCompleted,
     * which finishes auto-complete sessions.
     */
    fun playEndingBellFreomRaw(endingBellRefName: String?) {
        try {
            val resourceId = getEndingBell(endingBellRefName!!)
            if (!startPlay) {
                startPlay = true
                intervalPlayer?.release()
                intervalPlayer = MediaPlayer.create(this, resourceId)
                intervalPlayer?.isLooping = false // Set looping
                intervalPlayer?.start()
                intervalPlayer?.setOnPreparedListener { startPlay = true }
                intervalPlayer?.setOnErrorListener { _, _, _ -> false }

                intervalPlayer?.setOnCompletionListener {
                    startPlay = false
                    onEndingBellCompleted(this, it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Quick-start variant of preparePlayer. The source stays local and is attached and prepared
     * only if focus is granted; on denial, playback is turned off and the player stays without a
     * source.
     */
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

            LocalBroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)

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
     * Hooks up a session screen. The first cast sets the callback, and null clears it. An activity
     * that is not a MediaPlayerSessionInProgressActivity fails the second cast after the callback
     * is already set, so ensureSessionUiTicking is skipped for it.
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
     * Same as registerClient, for the home screen.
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

    /**
     * Starts ambient music. A player that is already playing gets its queue cleared and reused;
     * otherwise a new player is built. Once focus arrives, the volume is set relative to the vocal
     * level (0 in mute mode, clamped to 0–1), and a session track that has ended is restarted from
     * its default position.
     */
    fun startBgMusic(uri: Uri) {
        try {
            println("Bgsongurl $uri")

            if (backgroundMusicPlayer?.playWhenReady == true) {
                // Player already running — clear the queue
                bgMediaSource.clear()
                backgroundMusicPlayer?.setMediaSource(bgMediaSource, true)
                backgroundMusicPlayer?.prepare()
            } else {
                // Fresh player setup
                val latency = NetworkLatency.currentLatency
                safeStopRelease(backgroundMusicPlayer)
                backgroundMusicPlayer = ExoPlayer.Builder(this)
                    .setTrackSelector(DefaultTrackSelector(this))
                    .setLoadControl(latency.createLoadControl())
                    .setHandleAudioBecomingNoisy(true)
                    .build()
            }

            val dataSourceFactory = androidx.media3.datasource.DefaultDataSource.Factory(this)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.Builder()
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .setTag("session")
                        .build()
                )
            bgMediaSource.clear()
            bgMediaSource.addMediaSource(mediaSource)
            backgroundMusicPlayer?.setMediaSource(bgMediaSource, true)
            backgroundMusicPlayer?.prepare()

            requestAudioFocusOffMainThread { focus ->
                if (focus == AudioManager.AUDIOFOCUS_GAIN ||
                    focus == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                    // Without background music allowed, the base level is 0.01, so the ambient
                    // track stays nearly silent.
                    val vocalVol = if (prefs.allowBackgroundMusic == "Y")
                        pendingVocalVolume ?: prefs.vocalVolume else 0.01f
                    // Set background music relative to the vocal song volume (Mute mode keeps BG off)
                    val bgVol = if (Constants.isMuteModeActive) 0f
                        else (vocalVol * Constants.SESSION_BG_RELATIVE_LEVEL).coerceIn(0f, 1f)
                    backgroundMusicPlayer?.volume = bgVol
                    backgroundMusicPlayer?.playWhenReady = true
                    mediaPlayer?.let { session ->
                        if (session.playbackState != Player.STATE_IDLE) {
                            if (session.playbackState == Player.STATE_ENDED) {
                                session.seekToDefaultPosition()
                                session.playWhenReady = true
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts or reopens a session on the main thread. It checks sign-in, returns early for a
     * session that is already running, resets all counters, picks the target duration, and then
     * either starts playback for STARTFOREGROUND_ACTION or finishes the session for
     * STOPFOREGROUND_ACTION.
     */
    fun startSession() {
        serviceScope.launch {
            try {
                logState("startSession-entry")
                val userToken = withContext(Dispatchers.IO) { prefs.userToken }
                // The token is read on IO and judged by SessionAuthGate before anything is reset.
                if (SessionAuthGate.shouldRefuseSessionStart(userToken)) {
                    teardownForStop("startSession with no signed-in user")
                    return@launch
                }
                // Reopening a running session only refreshes the UI
                if (hasStarted && IsServiceRunning) {
                    logState("startSession-guard-return (reopen, no restart)")
                    iUpdateTimerOnUI?.updateUI(if (isPaused) "media_paused" else "media_played")
                    return@launch
                }
                // Counters and flags are cleared before the duration is chosen, so a fresh start
                // never inherits the previous clock.
                IsServiceRunning = true
                AutoCompleteFlag = false
                isPaused = false
                setLiteAudioEndHandled(false)
                totalSecondsPlayed = 0
                pausedSeconds = 0
                newSeconds = 0
                newMin = 0
                newhrs = 0
                tTime = null
                prefs.autoCompleteBolFlag = false
                // Starts from home use the manual duration as it is (possibly 0, meaning
                // open-ended); every other start goes through getCustomDuration.
                if (intent != null) {
                    if (intent!!.hasExtra("from_class")) {
                        if (intent!!.getStringExtra("from_class").equals("home", ignoreCase = true)) {
                            totalSecondsToPlay = prefs.songDurationInSecondsSetManually
                        } else {
                            getCustomDuration()
                        }
                    } else {
                        getCustomDuration()
                    }
                } else {
                    getCustomDuration()
                }
                if (intent != null && intent!!.action == "STARTFOREGROUND_ACTION") {
                    val songName = prefs.songName
                    val downloadedSongsNames = withContext(Dispatchers.IO) {
                        Constants.androidScopedDir.list()?.toHashSet() ?: HashSet()
                    }
                    isSongDownloded = downloadedSongsNames.contains("$songName.mp3")
                    songUrl = prefs.songUrl
                    // A null or blank URL makes this a quick-start session.
                    if (songUrl != null) {
                        if (songUrl!!.trim { it <= ' ' } == "") {
                            prefs.isThisQuickStartSession = true
                        }
                    } else {
                        prefs.isThisQuickStartSession = true
                    }
                    val songCategory = prefs.songCategory
                    if (songCategory != null && songCategory == "music_library") {
                        isSongDownloded = true
                    }
                    // The ticker starts before any audio, so counting begins even while the source
                    // is still loading or focus is pending.
                    startTickerIfNeeded()
                    if (prefs.allowBackgroundMusic.equals("Y")) {
                        mediaPlayer?.volume = pendingVocalVolume ?: prefs.vocalVolume
                    }
                    // Silent choices, a silence category, or a quick start with no URL leave
                    // mediaPlayer null; the ticker and isActuallyPlaying then run the session
                    // without audio.
                    if (!songName.equals("Silent", ignoreCase = true)
                        && !songName.equals("Silence", ignoreCase = true)
                        && !songName.equals("none", ignoreCase = true)
                        && !prefs.songCategory.equals("Silence", ignoreCase = true)
                        && !(prefs.isThisQuickStartSession && songUrl.isNullOrEmpty())
                        && songName != "None") {
                        try {
                            // Local files come first, then the stream when online; a quick-start
                            // session also prepares while offline.
                            if (isSongDownloded) {
                                if (prefs.songCategory == "music_library") {
                                    val librarySongUrl = prefs.songUrl
                                    if (librarySongUrl.length > 0) {
                                        playDownloadedSong(librarySongUrl)
                                    }
                                } else {
                                    val absolutePath = File(Constants.androidScopedDir.absolutePath
                                            + File.separator + songName + ".mp3").absolutePath
                                    playDownloadedSong(absolutePath)
                                }
                            } else if (isNetworkAvailable(this@SessionRunningService)) {
                                if (!prefs.isThisQuickStartSession && !songUrl.isNullOrEmpty()) {
                                    preparePlayer()
                                } else {
                                    initializePlayer()
                                    mediaSource.clear()
                                }
                            } else if (prefs.isThisQuickStartSession) {
                                preparePlayer()
                            }
                        } catch (e: Exception) {
                            L.m("play", "mye" + e.message)
                            e.printStackTrace()
                        }
                    } else {
                        mediaPlayer = null
                    }
                } else if (intent != null && intent!!.action == "STOPFOREGROUND_ACTION") {
                    if (isNetworkAvailable(this@SessionRunningService)) {
                        prefs.sessionEndTime = deviceTimeStamp
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService).sendBroadcast(Intent("MEDIA_CLOSE"))
                        SessionInitializeTask(prefs.userToken,
                            deviceTimeStamp,
                            prefs.totalSecondsPlayed.toString()).execute()
                    } else {
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@SessionRunningService).sendBroadcast(Intent("MEDIA_CLOSE"))
                        prefs.sessionEndTime = deviceTimeStamp
                        val notesIntent = Intent(this@SessionRunningService, NotesSubmitActivity::class.java)
                        notesIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(notesIntent)
                    }
                    stopSelfAfterPrefsFlush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-adds the route callback, for example after wifiEnd removed it.
     */
    override fun wifiAddCallback() {
        try {
            mediaRouter?.addCallback(mediaRouteSelector!!, mediaRouterCallback, 4)
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Null until onCreate has built the selector.
     */
    override fun wifiBindRouteSelector(): androidx.mediarouter.media.MediaRouteSelector? {
        return mediaRouteSelector
    }

    /**
     * Leaves cast playback: the route callback is removed, the remote session is ended, the
     * default route is selected again and the local volume saved in currentVolume is restored.
     */
    override fun wifiEnd() {
        try {
            mediaRouter?.removeCallback(mediaRouterCallback)
            remotePlaybackClient?.endSession(null, object : androidx.mediarouter.media.RemotePlaybackClient.SessionActionCallback() {})
            remotePlaybackClient?.release()
            remotePlaybackClient?.stop(null, object : androidx.mediarouter.media.RemotePlaybackClient.SessionActionCallback() {})

            if (mediaRouter != null) {
                mediaRouter!!.defaultRoute.select()
            }

            isStreamingEnded = true
            isStreaming = false

            mediaPlayer?.volume = currentVolume
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Replays the track on the cast device from position 0 and mutes the local player once the
     * remote side confirms.
     */
    fun wifiLoop(){
        try {
            val callback= object : RemotePlaybackClient.ItemActionCallback() {
                override fun onResult(
                    data: Bundle,
                    sessionId: String,
                    sessionStatus: MediaSessionStatus?,
                    itemId: String,
                    itemStatus: MediaItemStatus
                ) {
                    mediaPlayer?.volume = 0f
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                }

            }
            remotePlaybackClient?.play(
                Uri.parse(prefs.songUrl), null, null,
                0, null,
                callback
            )
        } catch (e:Exception) {
            L.print(e.message)
        }
    }

    /**
     * Pauses the remote session; errors are ignored.
     */
    override fun wifiPause(){
        try {
            remotePlaybackClient?.pause(null, object : RemotePlaybackClient.SessionActionCallback() {
                override fun onError(error: String?, code: Int, data: Bundle?) {
                }
            })
        } catch (e:Exception) {
            L.print(e.message)
        }
    }


    /**
     * Resumes cast playback at the local position in milliseconds, for example 42 s becomes 42000,
     * and mutes the local player when the remote side accepts.
     */
    override fun wifiPlay(){
        try {
            val callback= object : RemotePlaybackClient.ItemActionCallback() {
                override fun onResult(
                    data: Bundle,
                    sessionId: String,
                    sessionStatus: MediaSessionStatus?,
                    itemId: String,
                    itemStatus: MediaItemStatus
                ) {
                    mediaPlayer?.volume = 0f
                }

                override fun onError(error: String?, code: Int, data: Bundle?) {
                }

            }

            remotePlaybackClient?.play(
                Uri.parse(prefs.songUrl), null, null,
                playerCurrentPosition * 1000, null,
                callback
            )
        } catch (e:Exception) {
            L.print(e.message)
        }
    }

     /**
      * Immutable copy of the four timer strings, returned by currentTimerSnapshot.
      */
     data class TimerSnapshot(val counter:String, val elapsedTime:String, val currentDuration:String, val currentSongRemainingTime:String)





    /**
     * Formats the played seconds as M:SS and finishes the session through finishSessionAndNotify.
     * The duration must be an integer string; anything else throws in init, which the calling
     * coroutine's try in startSession catches.
     */
    inner class SessionInitializeTask(private var userID:String, val endTime:String, dur:String): DialogInterface.OnCancelListener {
        var regResponse: String? = null
        val durationVal:String

        init {
            // Splits the value by 60, e.g. "75" becomes "1:15" and "5" becomes "0:05".
            val totalValue = dur.toInt().toFloat()
            // Minutes are not wrapped into hours: 3600 gives "60:00", and 59 gives "0:59".
            durationVal = if (totalValue < 60f) {
                if (totalValue < 10f) "0:0" + totalValue.toInt() else "0:" + totalValue.toInt()
            } else {
                // The seconds are padded to two digits here too: 125 gives "2:05".
                val minutes = (totalValue / 60).toInt()
                // Example: 3599 gives 59 minutes and 59 seconds, "59:59".
                val seconds = (totalValue - minutes * 60).toInt()
                "$minutes${if (seconds < 10) ":0" else ":"}$seconds"
            }
        }

        fun execute() {
            // finishSessionAndNotify runs inside serviceScope, so it
            // starts on the main thread.
            serviceScope.launch {
               finishSessionAndNotify(this@SessionInitializeTask, this@SessionRunningService)
            }

        }

        /**
         * Cancelling a dialog has no effect on the task.
         */
        override fun onCancel(dialog: DialogInterface) {
        }
    }

}
