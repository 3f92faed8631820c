package com.milerex.tracker.android.session

import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import com.milerex.tracker.android.App
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import v5.v_2
import x5.g0_2
import x5.p_2

@UnstableApi
class SessionRunningService : Service(), Player.Listener,
        AudioManager.OnAudioFocusChangeListener, IWifiStreaming {
    companion object {
        /**
         * Companion state is shared by every instance in the process and survives a service
         * restart within it.
         */
        private var IsServiceRunning = false
        var songOnCompleteionReached = false
        private var intent: Intent? = null
        var mRoute: p_2.g_2? = null

         fun getIsServiceRunning(): Boolean {
            return IsServiceRunning
        }

         fun setIsServiceRunning(value: Boolean) {
            this.IsServiceRunning = value
        }

    }

    private var AutoCompleteFlag = false
    var isPaused = false
    private var playerCurrentPosition: Long = 0
    private var elapsedTime: String = "0"
    private var currentDuration: String = "0"
    private var currentSongRemainingTime: String = "0"
    private lateinit var mNotificationManager: NotificationManager
    var backgroundMusicPlayer: ExoPlayer? = null
    var playerNotificationManager: v_2? = null
    private var pendingVocalVolume: Float? = null
    private var pendingAmbientVolume: Float? = null
    private var journeyid: String = ""

    var mediaPlayer: ExoPlayer? = null
    var remotePlaybackClient: g0_2? = null

    //When repeat one is selected
    private var repeatingOne = false

    interface IUpdateTimerOnUI{
        fun updateTimer(counter : String,
                        elapseCounter : String,
                        incrementTime : String,
                        currentSongRemainingTime: String)

        fun updateUI(state : String)

        fun playPause(playPause: Boolean)

        fun clearSessionScreen(state: String?)

    }


    var iUpdateTimerOnUI: IUpdateTimerOnUI? = null

    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS = 3
    private val myNotificationId = 1

    /**
     * Bound clients receive this service instance directly and call its members on it.
     */
    inner class MyBinder : Binder() {
        val service: SessionRunningService
            @UnstableApi get() = this@SessionRunningService
    }


    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {

            override fun onLost(network: Network) {
                try {
                    val available = this@SessionRunningService.isNetworkAvailable()
                    L.m("play", " ------------> networkCallback onLost - status -  $available")
                    // onLost fires per network, so state is recorded only when no network remains
                    // and a song is set. With no player, the position falls back to resumeSeconds,
                    // e.g. 42 gives 42000 ms.
                    if (!available && songUrl != null) {
                        disconnectedPreviously = true
                        // Remembering whether playback was active lets onAvailable avoid resuming
                        // a session that the user had paused.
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

                    // disconnectedPreviously is required, so an onAvailable that follows no
                    // recorded loss changes nothing.
                    if (available && songUrl != null && disconnectedPreviously) {
                        disconnectedPreviously = false
                        if (wasPlayingBeforeNetworkLoss && !isPaused) {
                            val player = mediaPlayer
                            if (player != null) {
                                // The source is rebuilt and prepared only when the player fell to
                                // idle or ended. A player that is merely buffering keeps its
                                // source and just resumes.
                                if (player.playbackState == Player.STATE_IDLE || player.playbackState == Player.STATE_ENDED) {
                                    player.setMediaSource(mediaSource, false)
                                    player.prepare()
                                    // 0 is the reset value, so only a positive saved position is
                                    // restored.
                                    if (lastKnownPositionMs > 0) {
                                        player.seekTo(lastKnownPositionMs)
                                    }
                                }
                                player.playWhenReady = true
                            } else {
                                // With no local player to resume, ENABLE_PLAY_MODE is broadcast
                                // instead.
                                c4.a_2.b(this@SessionRunningService)
                                    .d(Intent("ENABLE_PLAY_MODE"))
                            }
                        } else {
                            c4.a_2.b(this@SessionRunningService)
                                .d(Intent("ENABLE_PLAY_MODE"))
                        }
                        // Both values are cleared so the next loss starts from fresh state.
                        wasPlayingBeforeNetworkLoss = false
                        lastKnownPositionMs = 0L
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) { }
        }


    private var bgMediaSource = ConcatenatingMediaSource()

    private var wasPlayingBeforeNetworkLoss = false
    private var lastKnownPositionMs: Long = 0L
    /**
     * -1 means no deferred seek. A real seek position is never negative, so 0 stays a valid
     * target.
     */
    private var pendingSeekMs: Long = -1L

    /**
     * Any route change rebuilds the media notification.
     */
    private val routeChangeListener: () -> Unit = { refreshMediaNotification() }

    // This media router callback tells us when a route is selected / unselected,
    // so media can be played on the cast route or taken back from it
    private val mediaRouterCallback: p_2.a_2 =
        object : p_2.a_2() {
            override fun onRouteSelected(router: p_2, route: p_2.g_2, reason: Int) {
                super.onRouteSelected(router, route, reason)
                val id = route.d
                // Only routes that support remote playback are handled here
                if (route.n("android.media.intent.category.REMOTE_PLAYBACK")) {
                    try {
                        mRoute = route
                        remotePlaybackClient =
                            g0_2(
                                App.APP_CONTEXT,
                                mRoute!!
                            )
                        // This code plays the media on the connected cast device
                        val playCallback = PlayCallback(this@SessionRunningService)
                        // The stored song URL is sent with playerCurrentPosition scaled by 1000,
                        // so 30 becomes 30000.
                        remotePlaybackClient?.d(
                            Uri.parse(prefs.songUrl),
                            playerCurrentPosition * 1000,
                            playCallback)

                        //Mute the local player as we are not going to play the audio locally
                        mediaPlayer?.volume = 0F
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PlayListWindowInsetsListener.logError(
                            "Error setting up remote playback: ",
                            e.message,
                            "MediaRoute"
                        )
                    }
                }
            }

            override fun onRouteUnselected(router: p_2, route: p_2.g_2, reason: Int) {
                super.onRouteUnselected(router, route, reason)
                val id = route.d
                // Only routes that support remote playback are handled here
                if (route.n("android.media.intent.category.REMOTE_PLAYBACK")) {
                    // The client is released before the references are dropped. After that, mRoute
                    // is null and volume changes stop reaching the route.
                    remotePlaybackClient?.e()
                    remotePlaybackClient = null
                    mRoute = null
                }
            }
        }

    //This broadcast receiver detects if the user has clicked on the repeat one mode button
    // and turns it on / off accordingly
    private val setRepeatingReceiver: BroadcastReceiver = @UnstableApi
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Each broadcast flips the mode no matter what extras it carries. The flag flips
                // even when mediaPlayer is null.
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

    private val applyCustomDurationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                getCustomDuration()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private val  onAutoCompleteOFF : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "AUTO COMPLETE OFF")
            AutoCompleteFlag = false
            prefs.autoCompleteBolFlag = false
            com.facebook.o_2.a("Autocomplete Flag ", "play", AutoCompleteFlag)
        }
    }
    private  val  onAutoCompleteOn : BroadcastReceiver = @UnstableApi
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.m("play", "-- AUTO COMPLETE ON--$songOnCompleteionReached")
                // Only the switch from off to on applies the custom duration, so repeated ON
                // broadcasts do not reapply it.
                if (AutoCompleteFlag.not()) {
                   getCustomDuration()
                }
                AutoCompleteFlag = true
                // The flag is mirrored into prefs so it outlives this service instance.
                prefs.autoCompleteBolFlag = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val  startWifiStreaming : BroadcastReceiver = @UnstableApi
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "onPauseClicked")
            mediaPause()
            // The ambient player is touched only when allowBackgroundMusic is exactly "Y".
            if (prefs.allowBackgroundMusic == "Y") {
                if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                    false
            }
        }
    }



    private  val onPlayClicked : BroadcastReceiver  = @UnstableApi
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
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (prefs.allowBackgroundMusic == "Y") {
                if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                    false
            }
            // Values are saved first, while the players still hold their current state.
            saveValuesInPrefence()
            playerNotificationManager?.c(null)
            playerNotificationManager = null
            // mNotificationManager is lateinit. Reading it before assignment would throw, so the
            // cancel is skipped in that case.
            if (this@SessionRunningService::mNotificationManager.isInitialized) mNotificationManager.cancel(123)
            // Passing true also removes the foreground notification.
            stopForeground(true)
            stopSelfAfterPrefsFlush()
        }
    }


    private  val discardSession : BroadcastReceiver = @UnstableApi
    object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {

                L.print(":// dicardsession called ")
                if (prefs.allowBackgroundMusic == "Y") {
                    if (backgroundMusicPlayer != null) backgroundMusicPlayer?.playWhenReady =
                        false
                }
                // Objects are cleaned and the running flag is cleared before the service stops, so
                // getIsServiceRunning reports false during shutdown.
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
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // SEEK_PSITION carries whole seconds and is scaled to milliseconds, so 90 becomes
                // 90000. A missing extra skips the block, so no seek to 0 happens.
                if (intent.hasExtra("SEEK_PSITION")) {
                    val position = intent.getIntExtra("SEEK_PSITION", 0) * 1000L
                    val pb = mediaPlayer?.playbackState
                    // Seeking is deferred while offline, buffering or idle. A null player state
                    // passes this check, and the seek call is then a no-op.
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

    private val volumeControl = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (intent.hasExtra("VOLUME_CONTROL") && intent.hasExtra("TYPE")) {
                    // A missing or non-AMBIENT TYPE, including null, falls through to the vocal
                    // branch.
                    if (intent.getStringExtra("TYPE").equals("AMBIENT", ignoreCase = true)) {
                        // VOLUME_CONTROL is a percentage mapped to 0..1, so 75 gives 0.75. A
                        // missing extra gives 50, which is 0.5.
                        val normalized = intent.getIntExtra("VOLUME_CONTROL", 50) / 100.0f
                        backgroundMusicPlayer?.volume = normalized
                        // The latest value is kept for schedulePersistVolumes, so only the value
                        // current at persist time is stored.
                        pendingAmbientVolume = normalized
                        schedulePersistVolumes()
                        if (mRoute != null) {
                            mRoute!!.k(normalized.toInt())
                        }
                    } else {
                        val normalized = intent.getIntExtra("VOLUME_CONTROL", 50) / 100.0f
                        pendingVocalVolume = normalized
                        schedulePersistVolumes()
                        mediaPlayer?.volume = normalized
                        if (mRoute != null) {
                            mRoute!!.k(normalized.toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val forceStopService = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The receiving action is added to the teardown reason so the trigger can be told
            // apart.
            teardownForStop("forceStopService (${intent.action})")
        }
    }

    private val mBinder: IBinder = MyBinder()

}
