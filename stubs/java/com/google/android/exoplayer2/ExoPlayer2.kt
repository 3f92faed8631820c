// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, not served by any registry): only the members the app's
// screens call. The player is a media3 ExoPlayer (androidx.media3, served), which does the playing.
package com.google.android.exoplayer2

import android.content.Context
import androidx.media3.common.ForwardingPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.ExoPlayer as Media3ExoPlayer

class Timeline
class PlaybackParameters
class ExoPlaybackException : Exception()

class DefaultLoadControl : androidx.media3.exoplayer.DefaultLoadControl()

class DefaultRenderersFactory(val context: Context)

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(renderersFactory: DefaultRenderersFactory, trackSelector: DefaultTrackSelector, loadControl: DefaultLoadControl) =
        SimpleExoPlayer(Media3ExoPlayer.Builder(renderersFactory.context).setLoadControl(loadControl).build())
}

/** ExoPlayer 2's player: a media3 Player (so media3's PlayerView shows it) with ExoPlayer 2's prepare. */
class SimpleExoPlayer(private val exo: Media3ExoPlayer) : ForwardingPlayer(exo) {
    fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        exo.setMediaSource(mediaSource.source, resetPosition)
        exo.prepare()
    }
}
