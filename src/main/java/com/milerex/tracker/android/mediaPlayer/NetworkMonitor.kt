package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.milerex.tracker.android.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Watches the default network and grades it by its downstream bandwidth. Players report their
 * buffering to it, so getNetworkState tells "READY", "BUFFERING" or "NO_CONNECTION".
 */
class NetworkMonitor private constructor() {

    enum class NetworkStatus { EXCELLENT, GOOD, FAIR, POOR, VERY_POOR, NO_CONNECTION }

    private val _networkStatus = MutableStateFlow(NetworkStatus.GOOD)
    val networkStatus: StateFlow<NetworkStatus> = _networkStatus.asStateFlow()

    private val _networkSpeed = MutableStateFlow(0)

    /** Downstream bandwidth of the default network, in kbps. */
    val networkSpeed: StateFlow<Int> = _networkSpeed.asStateFlow()

    val currentNetworkStatus: NetworkStatus
        get() = _networkStatus.value

    @Volatile
    private var isBuffering = false
    private var monitoring = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            update(caps)
        }

        override fun onLost(network: Network) {
            _networkSpeed.value = 0
            _networkStatus.value = NetworkStatus.NO_CONNECTION
            updateBufferForNetworkQuality(NetworkStatus.NO_CONNECTION)
        }
    }

    // Callers use both the property and this function; the JVM name keeps them apart.
    @JvmName("networkStatusFlow")
    fun getNetworkStatus(): StateFlow<NetworkStatus> = networkStatus

    fun getNetworkState(): String = when {
        _networkStatus.value == NetworkStatus.NO_CONNECTION -> "NO_CONNECTION"
        isBuffering -> "BUFFERING"
        else -> "READY"
    }

    fun setBufferingState(buffering: Boolean) {
        isBuffering = buffering
    }

    @Synchronized
    fun startMonitoring() {
        if (monitoring) return
        val cm = App.APP_CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        cm.getNetworkCapabilities(cm.activeNetwork)?.let { update(it) }
            ?: run { _networkStatus.value = NetworkStatus.NO_CONNECTION }
        try {
            cm.registerDefaultNetworkCallback(callback)
            monitoring = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun update(caps: NetworkCapabilities) {
        val kbps = caps.linkDownstreamBandwidthKbps
        _networkSpeed.value = kbps
        val status = when {
            !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetworkStatus.NO_CONNECTION
            kbps >= 10_000 -> NetworkStatus.EXCELLENT
            kbps >= 3_000 -> NetworkStatus.GOOD
            kbps >= 1_000 -> NetworkStatus.FAIR
            kbps >= 300 -> NetworkStatus.POOR
            else -> NetworkStatus.VERY_POOR
        }
        if (status != _networkStatus.value) {
            _networkStatus.value = status
            updateBufferForNetworkQuality(status)
        }
    }

    companion object {
        val instance: NetworkMonitor by lazy { NetworkMonitor() }

        // Callers use both the property and this function; the JVM name keeps them apart.
        @JvmName("instanceOf")
        fun getInstance(): NetworkMonitor = instance
    }
}
