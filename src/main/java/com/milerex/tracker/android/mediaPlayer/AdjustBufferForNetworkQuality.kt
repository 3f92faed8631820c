/*
 * Turns a network quality reading into a latency level and acts only when auto mode is on and that
 * level differs from the stored one. In that case it saves the new level and announces it with a
 * local broadcast. Any exception is printed and swallowed, so callers never see a failure.
 */
package com.milerex.tracker.android.mediaPlayer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App

internal fun adjustBufferForNetworkQuality(networkStatus: NetworkMonitor.NetworkStatus) {
    try {
        val companion = NetworkLatency.Companion

        // Only adjust if auto mode is enabled.
        if (!companion.isAutoNetworkModeEnabled()) {
            return
        }
        
        // Map network status to appropriate latency
        val targetLatency = when (networkStatus) {
            // Excellent and good map to LOW, fair maps to MEDIUM, and poor, very poor and no
            // connection map to HIGH.
            NetworkMonitor.NetworkStatus.EXCELLENT, 
            NetworkMonitor.NetworkStatus.GOOD -> NetworkLatency.LOW
            NetworkMonitor.NetworkStatus.FAIR -> NetworkLatency.MEDIUM
            NetworkMonitor.NetworkStatus.POOR, 
            NetworkMonitor.NetworkStatus.VERY_POOR,
            NetworkMonitor.NetworkStatus.NO_CONNECTION -> NetworkLatency.HIGH
        }
        
        // Save the optimal latency for this network quality
        if (targetLatency != companion.getOptimalLatencyForNetwork()) {
            // Checking against the stored value first means repeated readings of the same quality
            // cause no save and no broadcast.
            companion.saveLatency(targetLatency)
            
            // Notify listeners of the new latency
            val intent = Intent("BUFFER_CONFIG_CHANGED").apply {
                // Receivers get the latency by its name, for example "LOW", next to a flag that
                // marks the change as network-driven.
                putExtra("network_quality_changed", true)
                putExtra("new_latency", targetLatency.name)
            }
            LocalBroadcastManager.getInstance(App.APP_CONTEXT).sendBroadcast(intent)
        }
        
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
