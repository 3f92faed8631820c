// Stand-in for ExoPlayer 2's media sources (not served by any registry): each wraps the media3 source that does its work.
package com.google.android.exoplayer2.source

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

open class MediaSource(val source: androidx.media3.exoplayer.source.MediaSource)

class ExtractorMediaSource {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        fun createMediaSource(uri: Uri): MediaSource =
            MediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri)))
    }
}

class TrackGroupArray
