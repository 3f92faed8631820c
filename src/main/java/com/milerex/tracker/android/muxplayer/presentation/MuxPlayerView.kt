/*
 * Hosts a Media3 PlayerView inside Compose and drives it through a MuxPlayerAdapter that is
 * remembered for as long as the composable stays in composition. The adapter's state, position and
 * duration flows feed either a VOD or a live overlay, chosen by the configuration's media type,
 * and the overlay's callbacks call back into the adapter. Side effects forward adapter events to
 * the caller, reload the source when the inputs change, keep the screen on when asked, and release
 * the adapter on exit.
 */
package com.milerex.tracker.android.muxplayer.presentation

import android.content.Context
import android.view.WindowManager
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.muxplayer.data.MuxPlayerAdapter
import com.milerex.tracker.android.muxplayer.domain.MediaPlayerEvent
import com.milerex.tracker.android.muxplayer.domain.MediaSource
import com.milerex.tracker.android.muxplayer.domain.MediaType
import com.milerex.tracker.android.muxplayer.domain.PlayerConfiguration

@OptIn(UnstableApi::class)
@Composable
fun MuxPlayerView(
    source: MediaSource,
    configuration: PlayerConfiguration,
    modifier: Modifier = Modifier,
    startPositionMs: Int? = null,
    autoPlay: Boolean = false,
    onFinish: () -> Unit = {},
    viewerCount: Int? = null,
    isFullscreen: Boolean = false,
    onFullscreenToggle: () -> Unit = {},
    onEvent: (MediaPlayerEvent) -> Unit = {},
) {
    val context = LocalContext.current
    // Remembered with no keys, so one adapter is built on first composition and later
    // recompositions reuse it.
    val adapter = remember { MuxPlayerAdapter(context, App.muxPref) }
    val state by adapter.state.collectAsStateWithLifecycle()
    val positionMs by adapter.positionMs.collectAsStateWithLifecycle()
    val durationMs by adapter.durationMs.collectAsStateWithLifecycle()

    LaunchedEffect(adapter) {
        // Runs for the adapter's lifetime and passes each emitted event to the caller until the
        // composable leaves composition.
        adapter.events.collect { onEvent(it) }
    }

    // Keeps the screen on while the player is shown, if the configuration asks for it.
    DisposableEffect(configuration.keepScreenOn) {
        // Only an Activity context has a window to flag; any other context leaves the screen
        // setting untouched.
        val activity = context as? android.app.Activity
        if (configuration.keepScreenOn && activity != null) {
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        onDispose {
            // Reads the keepScreenOn value captured for this effect, so the flag is cleared when
            // that value changes or the composable leaves.
            if (configuration.keepScreenOn) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    // Restarts on any change to either key, so a changed configuration also sets the source again.
    LaunchedEffect(source, configuration) {
        adapter.setSource(source, configuration)
    }

    // The Unit key makes this effect run once, so release happens only when the composable leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose { adapter.release() }
    }

    Box(modifier = modifier) {
        // update runs after factory and again on recomposition, so the same view may be attached
        // several times and showControls changes reach it through update.
        AndroidView(
            factory = { ctx -> createPlayerView(configuration, adapter, ctx) },
            modifier = Modifier.fillMaxSize().background(Color.Black),
            onRelease = { playerView -> detachPlayerView(adapter, playerView) },
            update = { playerView -> attachPlayerView(configuration, adapter, playerView) }
        )

        when (configuration.mediaType) {
            MediaType.VOD -> VodOverlay(
                state,
                positionMs,
                durationMs,
                { adapter.play() },
                { adapter.pause() },
                { adapter.seekTo(it) },
            )
            // Only the live overlay receives the start position, autoPlay and onFinish; only the
            // VOD overlay gets seeking.
            MediaType.LIVE -> LiveOverlay(
                state,
                startPositionMs,
                autoPlay,
                { adapter.play() },
                { adapter.pause() },
                onFinish,
            )
        }
    }
}

@OptIn(UnstableApi::class)
private fun createPlayerView(
    configuration: PlayerConfiguration,
    adapter: MuxPlayerAdapter,
    ctx: Context,
): PlayerView =
    PlayerView(ctx).apply {
        useController = configuration.showControls
        // FIT keeps the video's aspect ratio, and the black background fills the leftover bars.
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        setBackgroundColor(android.graphics.Color.BLACK)
        adapter.attachView(this)
    }

private fun attachPlayerView(
    configuration: PlayerConfiguration,
    adapter: MuxPlayerAdapter,
    playerView: PlayerView,
) {
    playerView.useController = configuration.showControls
    adapter.attachView(playerView)
}

private fun detachPlayerView(adapter: MuxPlayerAdapter, playerView: PlayerView) {
    // Called from onRelease when Compose discards the view.
    adapter.detachView()
}
