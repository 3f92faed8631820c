package com.milerex.tracker.android.youtube

import android.content.Context
import android.util.SparseArray
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import at.huber.youtubeExtractor.YtFile

/** One shared player: plays a stream address in its own PlayerView. getBestStream picks the YouTube session screen's stream. */
class ExoPlayerManager private constructor(context: Context) {

    private val playerView = PlayerView(context).apply { player = ExoPlayer.Builder(context).build() }

    fun getPlayerView(): PlayerView = playerView

    fun playStream(url: String?) {
        val player = playerView.player ?: return
        player.setMediaItem(MediaItem.fromUri(url ?: return))
        player.prepare()
        player.playWhenReady = true
    }

    companion object {
        private var instance: ExoPlayerManager? = null

        fun getSharedInstance(context: Context): ExoPlayerManager =
            instance ?: ExoPlayerManager(context.applicationContext).also { instance = it }

        /** The stream of the greatest height. */
        fun getBestStream(ytFiles: SparseArray<YtFile>): YtFile {
            var best = ytFiles.valueAt(0)
            for (i in 1 until ytFiles.size()) if (ytFiles.valueAt(i).height > best.height) best = ytFiles.valueAt(i)
            return best
        }
    }
}
