// Stand-in for the Mux Player SDK's MediaItems (com.mux.player:android, not served by Maven Central).
// Builds a Media3 MediaItem for a Mux playback id (an HLS stream).
package com.mux.player.media

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes

object MediaItems {
    @JvmStatic
    fun builderFromMuxPlaybackId(playbackId: String): MediaItem.Builder =
        MediaItem.Builder()
            .setMediaId(playbackId)
            .setUri("https://stream.mux.com/$playbackId.m3u8")
            .setMimeType(MimeTypes.APPLICATION_M3U8)
}
