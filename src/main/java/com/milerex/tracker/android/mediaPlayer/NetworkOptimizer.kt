/*
 * Builds a list of streaming tips and a yes/no streaming verdict from the active network's
 * transport, its cellular type or Wi-Fi signal, and the speed and status that NetworkMonitor
 * holds. One shared instance comes from getInstance. analyzeNetworkAndProvideSuggestions
 * recomputes both results and publishes them through two read-only state flows that observers
 * collect. shouldRecommendOfflineMode reads NetworkMonitor directly and does not depend on an
 * earlier analysis. This class only reads NetworkMonitor's speed and status and never updates
 * them.
 */
package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.util.Log
import com.milerex.tracker.android.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Analyzes network conditions for streaming and provides optimization suggestions
 */
class NetworkOptimizer private constructor() {
    
    /**
     * Replaced as a whole on each analysis that completes, and left at the previous list when the
     * analysis throws.
     */
    private val _optimizationSuggestions = MutableStateFlow<List<String>>(emptyList())
    val optimizationSuggestions = _optimizationSuggestions.asStateFlow()
    
    /**
     * Starts true, so observers see an optimal verdict until the first analysis finishes.
     */
    private val _isOptimalForStreaming = MutableStateFlow(true)
    val isOptimalForStreaming = _isOptimalForStreaming.asStateFlow()
    
    companion object {
        @Volatile
        private var INSTANCE: NetworkOptimizer? = null
        
        /**
         * Minimum speed for streaming in Kbps
         */
        private const val MIN_STREAMING_SPEED_KBPS = 1000 // 1 Mbps
        
        /**
         * Optimal speed for high-quality streaming in Kbps
         */
        private const val OPTIMAL_STREAMING_SPEED_KBPS = 3000 // 3 Mbps
        
        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check inside the lock stops two threads from each creating one.
        fun getInstance(): NetworkOptimizer {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NetworkOptimizer().also { INSTANCE = it }
            }
        }
    }

    /**
     * Analyze current network conditions and provide optimization suggestions
     */
    fun analyzeNetworkAndProvideSuggestions() {
        try {
            analyzeNetworkAndProvideSuggestionsInternal()
        } catch (se: SecurityException) {
            Log.e("NetworkOptimizer", "Network type read denied by OS/OEM, keeping previous suggestions", se)
        } catch (e: Exception) {
            Log.e("NetworkOptimizer", "Failed to analyze network for suggestions", e)
        }
    }

    private fun analyzeNetworkAndProvideSuggestionsInternal() {
        val context = App.APP_CONTEXT
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        
        val networkMonitor = NetworkMonitor.getInstance()
        val suggestions = mutableListOf<String>()
        // Starts false. It becomes true for fast LTE, for Wi-Fi at 1000 Kbps or more and for other
        // transports. A weak Wi-Fi signal resets it to false, and the no-internet path leaves it
        // false.
        var isOptimal = false
        
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            
            // Cellular is tested before Wi-Fi, so a network that reports both transports is
            // treated as mobile data.
            val isMobileData = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

            if (isMobileData) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager

                // Reading the network type requires READ_PHONE_STATE; treat it as unknown otherwise.
                val networkType = if (
                    context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                ) {
                    @Suppress("DEPRECATION")
                    telephonyManager.networkType
                } else {
                    // Without the permission the type is unknown, which matches neither LTE nor
                    // the listed 3G types and so falls to the slow-connection branch.
                    android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN
                }
                val currentSpeedKbps = networkMonitor.networkSpeed.value
                
                // Branches are tried in order. LTE at 3000 Kbps or more is optimal. LTE at 2500
                // Kbps takes the second branch. LTE at 800 Kbps misses both LTE branches and the
                // 3G list, so it lands in else.
                when {
                    networkType == android.telephony.TelephonyManager.NETWORK_TYPE_LTE && 
                    currentSpeedKbps >= OPTIMAL_STREAMING_SPEED_KBPS -> {
                        suggestions.add("Good 4G connection for streaming")
                        isOptimal = true
                    }
                    networkType == android.telephony.TelephonyManager.NETWORK_TYPE_LTE &&
                    currentSpeedKbps >= MIN_STREAMING_SPEED_KBPS -> {
                        suggestions.add("4G connection - streaming may buffer at times")
                        suggestions.add("Consider WiFi for better experience")
                    }
                    // Only these three types match here; any other network type reaches the else
                    // branch.
                    networkType in listOf(
                        android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA,
                        android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA,
                        android.telephony.TelephonyManager.NETWORK_TYPE_HSPA) -> {
                        suggestions.add("3G connection - expect buffering")
                        suggestions.add("Switch to WiFi for smooth playback")
                        suggestions.add("Use higher buffer settings in network options")
                    }
                    else -> {
                        suggestions.add("Slow mobile connection detected")
                        suggestions.add("WiFi strongly recommended")
                        suggestions.add("Consider downloading for offline use")
                    }
                }
                
                // These two notes are added to every cellular result, whichever branch ran.
                suggestions.add("Mobile data usage may apply")
                suggestions.add("Consider WiFi for large downloads")
                
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // WiFi connection - analyze quality
                val currentSpeedKbps = networkMonitor.networkSpeed.value
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                
                when {
                    // The thresholds equal the companion's optimal and minimum speeds. 3000 Kbps
                    // or more is excellent, 1000 or more is good, any positive speed is slow, and
                    // zero or less is read as no internet. For example, 1500 Kbps takes the second
                    // branch.
                    currentSpeedKbps >= 3000 -> {
                        suggestions.add("Excellent WiFi connection")
                        suggestions.add("Optimal for high-quality streaming")
                        isOptimal = true
                    }
                    currentSpeedKbps >= 1000 -> {
                        suggestions.add("WiFi connection - good for streaming")
                        suggestions.add("Quality may vary with network load")
                        isOptimal = true
                    }
                    currentSpeedKbps > 0 -> {
                        suggestions.add("Slow WiFi detected")
                        suggestions.add("Move closer to router")
                        suggestions.add("Check for interference")
                        suggestions.add("Consider higher buffer settings")
                        isOptimal = false
                    }
                    else -> {
                        suggestions.add("WiFi connected but no internet")
                        suggestions.add("Check router connection")
                        suggestions.add("Restart router if needed")
                        isOptimal = false
                    }
                }
                
                // Check WiFi signal strength
                wifiInfo?.let { info ->
                    val signalLevel = WifiManager.calculateSignalLevel(info.rssi, 5)
                    // With five levels the result runs from 0 to 4, so levels 0 to 2 count as weak
                    // and overrule an optimal verdict from the speed check.
                    if (signalLevel <= 2) {
                        suggestions.add("Weak WiFi signal")
                        suggestions.add("Move closer to router")
                        isOptimal = false
                    }
                }
                
            } else {
                // Other network types
                isOptimal = true
            }
            
        } else {
            // No internet connection
            suggestions.add("No internet connection")
            suggestions.add("Check your WiFi or mobile data")
            suggestions.add("Consider downloading content for offline use")
        }
        
        // Add network status specific suggestions
        when (networkMonitor.currentNetworkStatus) {
            // Status advice is added after the transport advice on every path, including no
            // internet, and never changes the verdict.
            NetworkMonitor.NetworkStatus.POOR, 
            NetworkMonitor.NetworkStatus.VERY_POOR -> {
                suggestions.add("Enable high buffer mode in settings")
                suggestions.add("Consider downloading for offline playback")
            }
            else -> {}
        }
        
        // The list is published only once it is fully built, so observers never see it half
        // filled.
        _optimizationSuggestions.value = suggestions
        _isOptimalForStreaming.value = isOptimal
    }

    /**
     * Check if network conditions warrant offline mode suggestion
     */
    fun shouldRecommendOfflineMode(): Boolean {
        val networkMonitor = NetworkMonitor.getInstance()
        val currentStatus = networkMonitor.currentNetworkStatus
        val speed = networkMonitor.networkSpeed.value
        
        // True for poor, very poor or no-connection status, or for a measured speed below 1000
        // Kbps; a speed of 0 alone does not count. For example, 600 Kbps returns true, while 0
        // Kbps with FAIR status returns false.
        return currentStatus in listOf(
            NetworkMonitor.NetworkStatus.POOR,
            NetworkMonitor.NetworkStatus.VERY_POOR,
            NetworkMonitor.NetworkStatus.NO_CONNECTION
        ) || (speed > 0 && speed < MIN_STREAMING_SPEED_KBPS)
    }
}
