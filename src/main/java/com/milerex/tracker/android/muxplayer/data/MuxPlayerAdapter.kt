package com.milerex.tracker.android.muxplayer.data

import android.content.Context
import android.util.Log
import android.view.View
import androidx.media3.ui.PlayerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.data.MuxPref
import com.milerex.tracker.android.muxplayer.domain.MediaPlayerEvent
import com.milerex.tracker.android.muxplayer.domain.MediaSource
import com.milerex.tracker.android.muxplayer.domain.MediaType
import com.milerex.tracker.android.muxplayer.domain.PlaybackError
import com.milerex.tracker.android.muxplayer.domain.PlaybackState
import com.milerex.tracker.android.muxplayer.domain.PlayerConfiguration
import com.milerex.tracker.android.session.AudioRouteCoordinator
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Wraps [VideoPlayerHelper] to expose a clean state-machine + StateFlow API.
 *
 * The raw [MuxPlayer] is **never** exposed outside this file.
 * All consumers work with [PlaybackState], [MediaPlayerEvent], and typed
 * StateFlows — [positionMs] and [durationMs] carry millisecond values.
 */
class MuxPlayerAdapter(private val context: Context, private val muxPref: MuxPref?) {

    /**
     * Lifecycle scope for this adapter. Cancelled in [release]. Uses
     * SupervisorJob so one failing child coroutine cannot cancel the whole tree.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // ── Internal player state ─────────────────────────────────────────────────
    private var muxPlayer  : MuxPlayer?        = null
    private var playerView : PlayerView?        = null
    private var helper     : VideoPlayerHelper? = null
    /** Media + configuration of the currently active source (null when not playing). */
    private var currentSource : MediaSource?         = null
    private var currentConfig : PlayerConfiguration? = null
    /** Guards against launching more than one position-polling coroutine per player. */
    private var positionPollingActive = false
    private var pollingJob: Job? = null

    // ── Public flows ──────────────────────────────────────────────────────────

    private val _state      = MutableStateFlow<PlaybackState>(PlaybackState.Idle)
    /** Backing field — kept private so only this class can emit. */
    private val _positionMs = MutableStateFlow(0L)
    private val _durationMs = MutableStateFlow(0L)

    /** Buffered one-shot events. extraBufferCapacity guards against slow collectors. */
    private val _events = MutableSharedFlow<MediaPlayerEvent>(extraBufferCapacity = 4)
    val events: SharedFlow<MediaPlayerEvent> = _events.asSharedFlow()

    // Public state-flow aliases — internal fields kept for write access.
    /** Current playback state. Emits [PlaybackState.Error] when the player cannot be initialised. */
    val state      : StateFlow<PlaybackState> = _state.asStateFlow()
    val positionMs : StateFlow<Long>          = _positionMs.asStateFlow()
    val durationMs : StateFlow<Long>          = _durationMs.asStateFlow()

    // ─────────────────────────────────────────────────────────────────────────
    // Public API
    // ─────────────────────────────────────────────────────────────────────────

    fun setSource(source: MediaSource, configuration: PlayerConfiguration) {
        // Early-exit guard: skip full teardown+reinit if the source and config are
        // identical to what is already playing.
        if (source == currentSource && configuration == currentConfig) return

        // releaseCurrentPlayer clears currentSource and currentConfig, so the new values are
        // assigned only after it.
        releaseCurrentPlayer()
        currentSource = source
        currentConfig = configuration
        _state.value = PlaybackState.Initializing
        initAndPlay(source, configuration)
    }
    /**
     * Attaching after setSource only binds the player; monitorData and live control hiding run
     * only in initAndPlay.
     */
    fun attachView(view: PlayerView)  { playerView = view; muxPlayer?.let { view.player = it } }
    fun detachView()                  { playerView?.player = null; playerView = null }
    fun play()                        { muxPlayer?.playWhenReady = true }
    fun pause()                       { muxPlayer?.playWhenReady = false }
    fun seekTo(positionMs: Long) {
        // Ignored for live streams and when no player exists; Seeking is set before the seek call.
        if (muxPlayer != null && currentConfig?.mediaType != MediaType.LIVE) {
            _state.value = PlaybackState.Seeking
            muxPlayer?.seekTo(positionMs)
        }
    }

    /**
     * Persists the current VOD position, then tears down all player resources.
     */
    fun release() {
        // Must run before releaseCurrentPlayer, which nulls the source, config and player that the
        // save reads.
        savePositionIfVod()
        releaseCurrentPlayer()
        // Cancelling the scope stops the polling loop; the adapter cannot be reused after release.
        scope.cancel()
        _state.value = PlaybackState.Released
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Internal helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun buildPlaybackListener(
        source: MediaSource,
        config: PlayerConfiguration,
    ) = object : VideoPlayBackListener {
        override fun onPlayStarted() {
            _state.value = PlaybackState.Playing
            _events.tryEmit(MediaPlayerEvent.StateChanged(PlaybackState.Playing))
        }

        override fun onPlayPaused(status: Boolean) {
            // status true means paused, false means playing again.
            _state.value = if (status) PlaybackState.Paused else PlaybackState.Playing
            _events.tryEmit(MediaPlayerEvent.StateChanged(_state.value))
        }

        override fun onEnded() {
            savePositionIfVod()
            // Live media reports StreamEnded; every other media type reports Ended.
            _state.value = if (config.mediaType == MediaType.LIVE) {
                PlaybackState.StreamEnded
            } else {
                PlaybackState.Ended
            }
            _events.tryEmit(
                if (config.mediaType == MediaType.LIVE) MediaPlayerEvent.StreamEnded
                else MediaPlayerEvent.Ended
            )
        }
    }

    /**
     * Ensures [AudioRouteCoordinator] is initialised, creates the [VideoPlayerHelper],
     * registers the route-change listener, and starts polling + buffer monitoring.
     */
    private fun initAndPlay(source: MediaSource, config: PlayerConfiguration) {
        AudioRouteCoordinator.init(context)

        val listener = buildPlaybackListener(source, config)
        helper = VideoPlayerHelper(context, listener)
        // On failure the state becomes Error and no media, route listener or polling is set up.
        val player = helper!!.initMuxPlayer() ?: run {
            _state.value = PlaybackState.Error(PlaybackError.InitFailure())
            currentSource = null
            currentConfig = null
            return
        }
        muxPlayer = player

        // 1. Load media
        val mediaItem = helper!!.getMeditItem(source.playbackId, source.title)
        player.setMediaItem(mediaItem)

        // 2. Bind view + start buffer/health monitoring
        playerView?.let { view ->
            view.player = player
            helper!!.monitorData(player, source.playbackId, source.title, view)
        }

        // 3. VOD: restore saved position
        if (config.mediaType == MediaType.VOD && config.restorePosition) {
            // Starts from 0 when muxPref is null.
            val savedPositionMs = muxPref?.getLong(source.playbackId) ?: 0L
            helper!!.seekPosition(player, savedPositionMs)
        }

        // 4. Prepare + initial route setup
        helper!!.preparePlayer(player)
        helper!!.refreshRoute(player)

        // 5. Listen for audio-route changes (unregistered in releaseCurrentPlayer())
        AudioRouteCoordinator.addRouteChangeListener(routeChangeListener)

        // 6. Live stream: hide position, duration and settings controls
        applyLiveControlVisibility(config)

        // 7. Start position polling coroutine
        startPositionPolling()
    }

    /**
     * Releases the current [MuxPlayer] without cancelling the scope.
     * Safe to call before switching sources.
     */
    private fun releaseCurrentPlayer() {
        positionPollingActive = false
        pollingJob?.cancel()
        pollingJob = null
        AudioRouteCoordinator.removeRouteChangeListener(routeChangeListener)
        helper?.releaseMediaSession()
        muxPlayer?.let { player ->
            playerView?.player = null
            // Caught so that a failing stop or release still lets the fields below be cleared.
            try {
                player.stop()
                player.release()
            } catch (e: Exception) {
                Log.e("MuxPlayerAdapter", "Release error", e)
            }
        }
        muxPlayer      = null
        helper         = null
        currentSource  = null
        currentConfig  = null
        _positionMs.value = 0L
        // Resetting duration to 0 makes the polling loop read the duration again for the next
        // source.
        _durationMs.value = 0L
    }

    /**
     * Saves the current VOD playback position to [MuxPref] if eligible.
     * No-op for live streams or when [muxPref] is unavailable.
     */
    private fun savePositionIfVod() {
        val source = currentSource ?: return
        val config = currentConfig ?: return
        if (config.mediaType != MediaType.VOD) return
        val player = muxPlayer ?: return
        val posMs = player.currentPosition
        // A position of 0 is never written, so an earlier stored position is left in place.
        if (posMs > 0) muxPref?.storeLong(source.playbackId, posMs)
    }

    /**
     * Starts a coroutine that samples [MuxPlayer.getCurrentPosition] every
     * 500 ms and writes it to [_positionMs].
     * Also updates [_durationMs] once the player has loaded media metadata.
     * Does nothing if polling is already marked active.
     */
    private fun startPositionPolling() {
        // The flag is cleared in releaseCurrentPlayer, so each new source can start polling again.
        if (positionPollingActive) return
        positionPollingActive = true
        pollingJob = scope.launch {
            while (isActive) {
                muxPlayer?.let { player ->
                    _positionMs.value = player.currentPosition.coerceAtLeast(0L)
                    // Update duration once the player has loaded media metadata
                    if (_durationMs.value <= 0L) {
                        // Updated only while no positive duration is known.
                        val dur = player.duration
                        if (dur > 0L) _durationMs.value = dur
                    }
                }
                // Runs on the main dispatcher, so the player is read on the main thread every 500
                // ms.
                delay(500L)
            }
        }
    }

    /** Delegates route refresh to [VideoPlayerHelper]. */
    private fun onRouteChanged() { helper?.refreshRoute(muxPlayer) }

    /** Handles route-change from [AudioRouteCoordinator]. */
    private val routeChangeListener: () -> Unit = ::onRouteChanged

    private fun applyLiveControlVisibility(config: PlayerConfiguration) {
        if (config.mediaType != MediaType.LIVE) return
        // Nothing is hidden unless a view was attached before setSource.
        playerView?.let { view ->
            view.findViewById<View>(R.id.exo_position)?.visibility  = View.GONE
            view.findViewById<View>(R.id.exo_duration)?.visibility  = View.GONE
            view.findViewById<View>(R.id.exo_settings)?.visibility  = View.GONE
        }
    }
}
