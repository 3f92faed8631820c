/*
 * Polls connectivity once a second on a background coroutine and acts only when the online state
 * flips, updating the offline flow and sending local broadcasts. Going offline fills a warning
 * message and a suggestion; the suggestion is picked after running NetworkOptimizer's analysis.
 * Coming back online clears both. One instance is shared through getInstance, and nothing is
 * checked until startMonitoring is called.
 */
package com.milerex.tracker.android.mediaPlayer

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Detects offline mode and provides appropriate warnings and suggestions to users
 */
class OfflineModeDetector private constructor() {
    
    /**
     * SupervisorJob keeps one failing child from cancelling the scope; this class never cancels
     * the scope itself.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var monitoringJob: Job? = null
    
    private val _isOffline = MutableStateFlow(false)
    val isOffline = _isOffline.asStateFlow()
    
    private val _offlineWarningMessage = MutableStateFlow<String?>(null)
    val offlineWarningMessage = _offlineWarningMessage.asStateFlow()
    
    private val _offlineModeSuggestion = MutableStateFlow<String?>(null)
    val offlineModeSuggestion = _offlineModeSuggestion.asStateFlow()
    
    /**
     * Starts true to match the initial not-offline flow value. Starting while online sends
     * nothing; starting while offline takes the offline path on the first check.
     */
    private var lastOnlineStatus = true
    
    companion object {
        /**
         * The intents below use the same literal strings as these constants, so receivers can
         * register with the constants.
         */
        const val ACTION_OFFLINE_MODE_CHANGED = "offline_mode_changed"
        const val ACTION_OFFLINE_WARNING = "offline_warning"
        const val EXTRA_IS_OFFLINE = "is_offline"
        const val EXTRA_WARNING_MESSAGE = "warning_message"

        @Volatile
        private var INSTANCE: OfflineModeDetector? = null
        
        fun getInstance(): OfflineModeDetector {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: OfflineModeDetector().also { INSTANCE = it }
            }
        }
    }
    
    private fun checkOfflineStatus() {
        val context = App.APP_CONTEXT
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        // Any exception from the capability query falls back to the legacy network info, and null
        // capabilities count as offline.
        val isCurrentlyOnline = try {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } catch (e: Exception) {
            // Fall back to the deprecated network info
            @Suppress("DEPRECATION")
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            activeNetworkInfo?.isConnected == true
        }
        
        // Only transitions act, so a steady state sends no repeated broadcasts or message updates.
        if (isCurrentlyOnline != lastOnlineStatus) {
            lastOnlineStatus = isCurrentlyOnline
            _isOffline.value = !isCurrentlyOnline
            
            // Broadcast offline mode change
            val broadcastIntent = Intent("offline_mode_changed")
                .putExtra("is_offline", !isCurrentlyOnline)
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
            
            if (!isCurrentlyOnline) {
                // Going offline
                handleOfflineMode()
            } else {
                // Coming back online
                handleOnlineMode()
            }
        }
    }
    
    private fun handleOfflineMode() {
        val context = App.APP_CONTEXT
        
        // Looks the text up by key and also passes the bundled string resource id.
        val offlineMessage = RemoteStringHelper.getString(context, "no_internet_connection_detected", R.string.no_internet_connection_detected)
        
        val suggestion = generateOfflineSuggestion()
        
        _offlineWarningMessage.value = offlineMessage
        _offlineModeSuggestion.value = suggestion
        
        // Broadcast warning to UI
        val broadcastIntent = Intent("offline_warning")
            .putExtra("warning_message", offlineMessage)
        LocalBroadcastManager.getInstance(App.APP_CONTEXT).sendBroadcast(broadcastIntent)
    }
    
    private fun handleOnlineMode() {
        _offlineWarningMessage.value = null
        _offlineModeSuggestion.value = null
        
        // Broadcast online status
        val broadcastIntent = Intent("offline_mode_changed")
            .putExtra("is_offline", false)
        LocalBroadcastManager.getInstance(App.APP_CONTEXT).sendBroadcast(broadcastIntent)
    }
    
    /**
     * Runs a fresh analysis so the optimizer's flows are current. It then picks the
     * offline-content text when shouldRecommendOfflineMode holds and the check-connection text
     * otherwise.
     */
    private fun generateOfflineSuggestion(): String {
        val networkOptimizer = NetworkOptimizer.getInstance()
        networkOptimizer.analyzeNetworkAndProvideSuggestions()
        
        return if (networkOptimizer.shouldRecommendOfflineMode()) {
            RemoteStringHelper.getString(App.APP_CONTEXT, "offline_content_suggestion", R.string.offline_content_suggestion)
        } else {
            RemoteStringHelper.getString(App.APP_CONTEXT, "check_internet_connection_suggestion", R.string.check_internet_connection_suggestion)
        }
    }
    
    fun startMonitoring() {
        // Cancelling any earlier job first means repeated calls leave a single polling loop.
        monitoringJob?.cancel()
        monitoringJob = scope.launch {
            while (isActive) {
                // Catching inside the loop ends only that tick, and an exception from the check
                // skips the delay, so the next check runs at once. A cancellation thrown by delay
                // is caught too, but isActive is then false, so the loop exits.
                try {
                    checkOfflineStatus()
                    delay(1000) // Check every second
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Continue monitoring even if there's an error
                }
            }
        }
    }
}
