/*
 * Maps a network quality status to a buffer latency level. If auto mode is on and that level
 * differs from the current one, it saves the level and sends a local broadcast so receivers can
 * react. Exceptions are caught and printed, not thrown.
 */
package com.milerex.tracker.android.mediaPlayer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App

/**
 * When auto adaptive network is enabled, update buffer latency for the given network quality.
 * Sends "BUFFER_CONFIG_CHANGED" with the "network_quality_changed" and "new_latency" extras.
 */
internal fun updateBufferForNetworkQuality(status: NetworkMonitor.NetworkStatus) {
    try {
        if (!NetworkLatency.isAutoNetworkModeEnabled()) return
        // The when covers every status, so a new enum value must be mapped here; for example, FAIR
        // gives MEDIUM.
        val newLatency = when (status) {
            NetworkMonitor.NetworkStatus.EXCELLENT -> NetworkLatency.LOW
            NetworkMonitor.NetworkStatus.GOOD -> NetworkLatency.LOW
            NetworkMonitor.NetworkStatus.FAIR -> NetworkLatency.MEDIUM
            NetworkMonitor.NetworkStatus.POOR -> NetworkLatency.HIGH
            NetworkMonitor.NetworkStatus.VERY_POOR -> NetworkLatency.HIGH
            NetworkMonitor.NetworkStatus.NO_CONNECTION -> NetworkLatency.HIGH
        }
        // Skips saving and broadcasting when the level is unchanged, such as GOOD followed by
        // EXCELLENT, since both map to LOW.
        if (newLatency != NetworkLatency.optimalLatencyForNetwork) {
            NetworkLatency.saveLatency(newLatency)
            val intent = Intent("BUFFER_CONFIG_CHANGED").apply {
                putExtra("network_quality_changed", true)
                // Receivers get the enum constant's name as a string, not the enum value.
                putExtra("new_latency", newLatency.name)
            }
            LocalBroadcastManager.getInstance(App.APP_CONTEXT).sendBroadcast(intent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
