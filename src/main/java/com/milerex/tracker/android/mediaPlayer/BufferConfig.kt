/*
 * Groups playback buffering thresholds in milliseconds, with a byte target defaulting to 32 MiB
 * (32 * 1024 * 1024).
 */
package com.milerex.tracker.android.mediaPlayer

data class BufferConfig(
    val minBufferMs: Int,
    val maxBufferMs: Int,
    val bufferForPlaybackMs: Int,
    val bufferForPlaybackAfterRebufferMs: Int,
    val targetBufferBytes: Int = 32 * 1024 * 1024, // 32MB
    val prioritizeTimeOverSizeThresholds: Boolean = true
)
