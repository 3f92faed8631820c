/*
 * Describes the media to play; the title, token and start offset in milliseconds are optional.
 */
package com.milerex.tracker.android.muxplayer.domain

data class MediaSource(
    val playbackId: String,
    val mediaType: MediaType,
    val title: String = "",
    val playbackToken: String? = null,
    val startPositionMs: Long = 0L
)
