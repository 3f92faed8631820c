package com.milerex.tracker.android.muxplayer.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.muxplayer.domain.PlaybackState

/** On-demand overlay: a play/pause toggle in the middle and a seek bar at the bottom. */
@Composable
fun VodOverlay(
    state: PlaybackState,
    positionMs: Long,
    durationMs: Long,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onSeek: (Long) -> Unit,
) {
    val playing = state == PlaybackState.Playing
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = if (playing) "❚❚" else "▶",
            color = Color.White,
            modifier = Modifier.align(Alignment.Center).clickable { if (playing) onPause() else onPlay() },
        )
        if (durationMs > 0) {
            Slider(
                value = positionMs.coerceIn(0L, durationMs).toFloat(),
                onValueChange = { onSeek(it.toLong()) },
                valueRange = 0f..durationMs.toFloat(),
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(8.dp),
            )
        }
    }
}
