package com.milerex.tracker.android.session

import android.app.Service
import android.media.AudioManager
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.mediaPlayer.PlayerStateManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@UnstableApi
class SessionRunningService : Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener,
    IWifiStreaming {


    /**
     * Re-armed to false on every STATE_READY, so each new outage can be announced again.
     */
    private var audioUnavailableAnnounced: Boolean = false
    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null
    private var disconnectedPreviously: Boolean = false
    private var isPaused: Boolean = false
    private var lastKnownPositionMs: Long = 0L

    private var mediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()

    private var mediaPlayer: ExoPlayer? = null
    private var persistVolumesJob: Job? = null
    /**
     * This budget is shared by onPlayerError re-prepares and spurious STATE_ENDED rebuilds. Only
     * STATE_READY resets it to zero.
     */
    private var playerErrorRecoveryAttempts: Int = 0
    private var resumeSeconds: Long = 0L
    @Volatile
    private var serviceDestroyed: Boolean = false
    private var totalSecondsPlayed: Int = 0
    private var wasPlayingBeforeNetworkLoss: Boolean = false
    private val serviceScope = CoroutineScope(Dispatchers.Main.immediate + serviceJob)
    /**
     * -1 means no seek is queued. STATE_READY performs a queued seek once, then restores -1.
     */
    private var pendingSeekMs: Long = -1L
    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS: Int

    companion object {
        private var IsServiceRunning = false
    }

    interface IUpdateTimerOnUI {
        fun playPause(playPause: Boolean)
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
        fun updateTimer(
            counter: String,
            elapseCounter: String,
            incrementTime: String,
            currentSongRemainingTime: String
        )
    }

    override fun onDestroy() {
        // Breadcrumb: stamped into Crashlytics custom keys before teardown.
        try {
            // Any Throwable from the breadcrumb is swallowed so it can never block teardown.
            FirebaseCrashlytics.getInstance().setCustomKey("last_service_stopping", "SessionRunningService")
        } catch (e: Throwable) {}
        // Mark destroyed first, before anything is torn down.
        serviceDestroyed = true
        // serviceDestroyed is set before this block and is volatile, so other threads see it
        // before anything is released.
        try {
            super.onDestroy()
            // Log the player state before teardown.
            logState("onDestroy")
            L.print(":// SessionRunningService onDestroy")
            cleanObjects()
            IsServiceRunning = false
            // The pending volume job is cancelled first so it cannot run after the synchronous
            // flush below. The scope is cancelled only after that flush.
            persistVolumesJob?.cancel()
            // Flush the latest volumes synchronously.
            persistPendingVolumes()
            serviceScope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            // Whether the engine still intends to play.
            val intendsToPlay = mediaPlayer?.playWhenReady == true

            // Actual playback always clears isPaused, whatever set it earlier.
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

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Both this callback and onPlaybackStateChanged funnel into onPlayerStateChanged. One
        // transition can therefore run it twice, so its branches must tolerate repeats.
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
                // The cap is checked before the increment, so with a cap of 3 the player is
                // re-prepared three times and the fourth consecutive error announces the outage
                // instead.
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
                // The seek is deferred to STATE_READY. A zero result queues nothing and leaves the
                // position kept by resetPosition = false.
                if (resumeMs > 0L) pendingSeekMs = resumeMs
                player.playWhenReady = true
            } else if (!isNetworkAvailable(this)) {
                // Offline: remember the state for when the network returns.
                wasPlayingBeforeNetworkLoss = !isPaused
                disconnectedPreviously = true
                // Same fallback as recovery: a non-positive player position falls back to
                // resumeSeconds in milliseconds. For example, 45 seconds gives 45000.
                lastKnownPositionMs = player.currentPosition.takeIf { it > 0L }
                    ?: (resumeSeconds * 1000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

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
                    // Snapshot of seconds played. It is the last fallback for the resume position
                    // in onPlayerError.
                    resumeSeconds = totalSecondsPlayed.toString().toLong()
                    L.m("play", "Player nothing Playing ")
                    NetworkMonitor.instance.setBufferingState(false)
                    PlayerStateManager.setBuffering(false)

                }
                Player.STATE_BUFFERING -> {
                    L.m("play", "Player Buffering")
                    // Buffering is surfaced only when playback is intended and the session is not
                    // paused. Otherwise both buffering flags are cleared.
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
                    // Media3 reports an unknown duration as a negative value. Such an end is
                    // treated as spurious rather than as a finished session.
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
                        // The prefix increment inside this log message is what spends the recovery
                        // budget. Removing or rewording the message without keeping the increment
                        // would allow unbounded rebuilds.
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
                Player.STATE_READY -> {
                    playerErrorRecoveryAttempts = 0  // recovered — refund the budget
                    audioUnavailableAnnounced = false // re-arm for the next outage
                    // The seek is applied once the player is ready, then cleared so a later READY
                    // does not seek again.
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

        androidx.media3.common.audio.f_2.c(":// onRepeatModeChanged ", repeatMode)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }
}
