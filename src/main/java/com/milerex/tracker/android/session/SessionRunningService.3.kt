package com.milerex.tracker.android.session

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.mediaPlayer.SessionModeAuthority
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.safeStopRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import c4.a_2

@UnstableApi
class SessionRunningService : Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener,
    IWifiStreaming {
    private var audioUnavailableAnnounced = false
    private var backgroundMusicPlayer: ExoPlayer? = null
    private var currentVolume = 0f
    private var forceStopReceiverRegistered = false
    private var hasStarted = false
    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    private var intervalPlayer: MediaPlayer? = null
    private var isPaused = false
    private var mediaPlayer: ExoPlayer? = null
    private var mediaSession: MediaSessionCompat? = null
    private var noisyIntentFilter: IntentFilter? = null
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null
    private var playerNotificationManager: v5.v_2? = null
    private var receiversRegistered = false
    private var seekBarRecoveryReceiver: BroadcastReceiver? = null
    private var startPlay = false
    private var tTime: String? = null
    /**
     * Main.immediate runs a launched block at once when the caller is already on the main thread.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    private val routeChangeListener: () -> Unit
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
    private var elapsedTime: String = ""
    private var currentDuration: String = ""
    private var currentSongRemainingTime: String = ""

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

    /**
     * Receives broadcasts but takes no action.
     */
    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intentionally empty.
        }
    }

    private fun announceAudioUnavailable(reason: String) {
        // One-shot. Later calls return without broadcasting until this flag is cleared.
        if (audioUnavailableAnnounced) return
        audioUnavailableAnnounced = true
        L.m("play", "announcing audio unavailable ($reason)")
        a_2.b(this).d(
            Intent("session_audio_unavailable")
                .putExtra("reason", reason)
        )
    }
    private fun cleanObjects() {
        try {
            startPlay = false
            try {
                noisyReceiver?.let {a_2.b(this).e(it)}
                a_2.b(this).e(onPlayClicked)
                a_2.b(this).e(onPauseClicked)
                a_2.b(this).e(onCloseClicked)
                a_2.b(this).e(startWifiStreaming)
                a_2.b(this).e(onAutoCompleteOFF)
                a_2.b(this).e(onAutoCompleteOn)
                a_2.b(this).e(discardSession)
                a_2.b(this).e(setRepeatingReceiver)
                a_2.b(this).e(seekToPosition)
                a_2.b(this).e(volumeControl)
                a_2.b(this).e(forceStopService)
                forceStopReceiverRegistered = false
                a_2.b(this).e(applyCustomDurationReceiver)
                seekBarRecoveryReceiver?.let {a_2.b(this).e(it)}
                seekBarRecoveryReceiver = null
                receiversRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            unregisterNetworkCallbackIfNeeded()
            unregisterCallStateListener()
            stopTicker()

            playerNotificationManager?.c(null)
            playerNotificationManager = null

            backgroundMusicPlayer?.let { safeStopRelease(it) }
            backgroundMusicPlayer = null
            // mRoute lives in the companion object, so it is shared by every instance and must be
            // cleared here.
            mRoute = null
            wifiEnd()
            mediaPlayer?.let { safeStopRelease(it) }
            mediaPlayer = null
            getPrefs().isThisQuickStartSession=false
            // The field is cleared before the background release starts, so no later code on the
            // main thread can reach a player that is being released.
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

            // Removed so the coordinator no longer calls back into a service that is shutting
            // down.
            AudioRouteCoordinator.removeRouteChangeListener(routeChangeListener)
            try {
                // A failure is logged and not rethrown, so the session and foreground cleanup
                // below still run.
                audioManager.abandonAudioFocus(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mediaSession?.let {
                AudioRouteCoordinator.releaseSessionIfOwned(it)
                try {
                    it.c(false)
                    it.b()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mediaSession = null

            // true also removes the foreground notification.
            stopForeground(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun createContentIntent(): PendingIntent? {
        return playerContentPendingIntent()
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "123",
            "Media Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        // VISIBILITY_PUBLIC shows the full notification content on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }

    private fun createNotificationChannel1() {

        // Uses the same id as createNotificationChannel. Creating a channel that already exists
        // does not change its importance.
        val channelId ="123"

        val channel = NotificationChannel(
            channelId,
            "Media Playback",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(channel)
    }
    private fun ensureSessionUiTicking(){
        try {
            // The ticker is not restarted while paused, but the UI still receives the last known
            // values.
            if (IsServiceRunning &&  hasStarted){
                if (!isPaused) startTickerIfNeeded()
                // Shows "00:00" until tTime has been set.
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
    private fun finalizePlaybackUiState() {
        AudioRouteCoordinator.refreshRoute(this, mediaPlayer)
        iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)
    }

    /**
     * Read from preferences on every access and never cached.
     */
    private val liteAudioEndHandled: Boolean
        get() = getPrefs().sessionLiteAudioEnded

    private val sessionIsLite: Boolean
        get() = SessionModeAuthority.isLiteSession(getPrefs().sessionIsLiteMode, getPrefs().isAdvanced)

    private fun initializePlayer() {
        try {
            playerNotificationManager?.c(null)
            // The previous player is stopped and released before a new one is built, so only one
            // player holds the listener and audio.
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            // setHandleAudioBecomingNoisy(true) makes ExoPlayer pause itself when output becomes
            // noisy, such as when headphones are unplugged.
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(NetworkLatency.currentLatency.createLoadControl())
                .setHandleAudioBecomingNoisy(true)
                .build()

            mediaPlayer?.addListener(this)
            // Seeded from the new player's volume. It stays 0 if the build threw.
            currentVolume = mediaPlayer?.volume ?: 0f

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logState(where: String) {
        try {
            // Reads the player and session state; the values are not logged.
            val p = mediaPlayer
            // Values are read and discarded. Only an exception from these reads is logged.
            if (p != null) System.identityHashCode(p)
            p?.playbackState
            p?.playWhenReady
            p?.currentMediaItemIndex
            p?.currentPosition
            p?.duration
            mediaSession?.a?.a?.isActive
        } catch (e: Exception) {
            Log.e("ZenPlay", "logState[$where] error: ${e.message}")
        }
    }
    private fun mediaPause() {
        try {
            logState("mediaPause-entry")
            // playWhenReady is only written when currently true. isPaused and the UI are set
            // either way.
            if (mediaPlayer != null && mediaPlayer?.playWhenReady == true) {
                mediaPlayer?.playWhenReady = false
            }
            isPaused = true
            iUpdateTimerOnUI?.playPause(false)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    private fun mediaPlay() {
        try {
            logState("mediaPlay-entry")
            val player = mediaPlayer
            val playbackState = player?.playbackState
            // A player in STATE_IDLE or STATE_ENDED cannot resume by setting playWhenReady alone,
            // so it is rebuilt instead of resumed.
            val needsRebuild = player == null ||
                    playbackState == Player.STATE_IDLE ||
                    playbackState == Player.STATE_ENDED
            if (needsRebuild) {
                rebuildPlayerForResume()
            } else {
                // The receiver is unregistered first so it is never registered twice. A failure
                // here, when it was not registered, is ignored.
                runCatching { a_2.b(this).e(noisyReceiver!!) }

                a_2.b(this).c(noisyReceiver!!, noisyIntentFilter!!)
                // Quick start sessions begin playback at once. Other sessions wait until audio
                // focus is granted.
                if(getPrefs().isThisQuickStartSession)player?.playWhenReady = true;
                requestAudioFocusOffMainThread { focusResult ->
                    if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        player?.playWhenReady = true
                    }
                    // Runs whether or not focus was granted, so the UI matches the player's real
                    // playWhenReady.
                    finalizePlaybackUiState()
                }
            }

            isPaused = false
            resumeTickerForResumedSession()
            AudioRouteCoordinator.refreshRoute(this, mediaPlayer)
            // playWhenReady may still be false here while the focus request is pending. The focus
            // callback updates the UI again.
            iUpdateTimerOnUI?.playPause(mediaPlayer?.playWhenReady == true)
            logState("mediaPlay-end needsRebuild=$needsRebuild")
        }catch (e:Exception){
            L.m("vvv","error"+e.localizedMessage)
            e.printStackTrace()
        }


    }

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

    companion object {
        /**
         * Shared by every instance. ensureSessionUiTicking checks it before touching the UI.
         */
        var IsServiceRunning = false

        private var mRoute: x5.p_2.g_2? = null
    }
}
