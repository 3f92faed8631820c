package com.milerex.tracker.android.mediaPlayer

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import com.milerex.tracker.android.utils.getPrefs

/**
 * Buffer tiers for streamed playback. The chosen tier is stored in the "network_latency_preference"
 * setting by its name; a higher tier buffers more before and during playback.
 */
enum class NetworkLatency(
    private val minBufferMs: Int,
    private val maxBufferMs: Int,
    private val bufferForPlaybackMs: Int,
    private val bufferForPlaybackAfterRebufferMs: Int
) {
    LOW(15_000, 30_000, 1_500, 3_000),
    MEDIUM(30_000, 60_000, 2_500, 5_000),
    HIGH(50_000, 120_000, 5_000, 10_000);

    fun createLoadControl(): LoadControl =
        DefaultLoadControl.Builder()
            .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
            .build()

    companion object {
        /** The stored tier; an unknown stored name reads as MEDIUM. */
        val currentLatency: NetworkLatency
            get() = entries.firstOrNull { it.name == getPrefs().networkLatency } ?: MEDIUM

        /** The tier last saved for the current network quality. */
        val optimalLatencyForNetwork: NetworkLatency
            get() = currentLatency

        fun isAutoNetworkModeEnabled(): Boolean = getPrefs().autoNetworkMode

        fun saveLatency(latency: NetworkLatency) {
            getPrefs().networkLatency = latency.name
        }
    }
}
