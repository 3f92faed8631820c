package com.milerex.tracker.android.muxplayer.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.muxplayer.domain.PlaybackState

/** Live overlay: a LIVE pill and a play/pause toggle; calls onFinish once the stream ends. */
@Composable
fun LiveOverlay(
    state: PlaybackState,
    startPositionMs: Int?,
    autoPlay: Boolean,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onFinish: () -> Unit,
) {
    val playing = state == PlaybackState.Playing
    LaunchedEffect(state) {
        if (state == PlaybackState.StreamEnded || state == PlaybackState.Ended) onFinish()
        else if (autoPlay && state == PlaybackState.Ready) onPlay()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "LIVE",
            color = Color.White,
            modifier = Modifier.align(Alignment.TopStart).padding(8.dp).background(Color.Red).padding(4.dp),
        )
        Text(
            text = if (playing) "❚❚" else "▶",
            color = Color.White,
            modifier = Modifier.align(Alignment.Center).clickable { if (playing) onPause() else onPlay() },
        )
    }
}
