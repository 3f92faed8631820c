/*
 * Private ExoPlayer helper that sets the media source, forwarding resetPosition, then calls its
 * no-argument prepare().
 */
package com.milerex.tracker.android.journey.service

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

private fun ExoPlayer.prepare(source: MediaSource, resetPosition: Boolean, resetState: Boolean) {
    setMediaSource(source, resetPosition)
    prepare()
}
