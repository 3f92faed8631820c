/*
 * Turns the observer's stream of online/offline booleans into a UI status and a one-shot "back
 * online" event. The collector started in init holds each offline value for a settle window, and
 * collectLatest drops it if a newer value arrives first. Every status change goes through publish,
 * which writes the state and emits the event only on an OFFLINE to ONLINE change. The two probe
 * entry points share one job, so only one probe runs at a time.
 */
package com.milerex.tracker.android.litehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.litehome.network.LiteConnectivityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class LiteConnectivityViewModel(
    private val observer: LiteConnectivityObserver
) : ViewModel() {
    private val _uiState = MutableStateFlow(LiteConnectivityUiState())
    val uiState: StateFlow<LiteConnectivityUiState> = _uiState.asStateFlow()

    /**
     * With no subscriber the emitted event is lost because the flow has no replay; the one-slot
     * buffer lets tryEmit succeed while a collector is busy.
     */
    private val _backOnline = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val backOnline: SharedFlow<Unit> = _backOnline.asSharedFlow()

    private var retryJob: Job? = null

    init {
        viewModelScope.launch {
            observer.observe().collectLatest { online ->
                // Let an offline signal settle before publishing it; a newer value cancels the wait
                if (!online) {
                    // With a drop followed by recovery 300 ms later, the true value cancels this
                    // 700 ms wait, so OFFLINE is never published.
                    delay(OFFLINE_SETTLE_MS)
                }
                publish(online)
            }
        }
    }

    private fun publish(online: Boolean) {
        val previous = _uiState.value.status
        val next = if (online) LiteNetworkStatus.ONLINE else LiteNetworkStatus.OFFLINE

        // Repeated values write nothing and emit nothing, so listeners see one event per
        // transition.
        if (previous != next) {
            _uiState.value = _uiState.value.copy(status = next)
            if (next == LiteNetworkStatus.ONLINE && previous == LiteNetworkStatus.OFFLINE) {
                _backOnline.tryEmit(Unit)
            }
        }
    }

    // Called when the app comes to foreground: probes connectivity and publishes only if online.
    fun onForeground() {
        // A call while the shared job is still running is ignored rather than starting a second
        // probe.
        if (retryJob?.isActive == true) return
        retryJob = viewModelScope.launch {
            val online = withContext(Dispatchers.IO) { observer.isOnline() }
            // An offline result is dropped here, leaving offline reports to the observer stream.
            if (online) publish(true)
        }
    }

    // Called when the user taps Retry: probes connectivity while isRetrying is set
    fun onRetry() {
        if (retryJob?.isActive == true) return
        retryJob = viewModelScope.launch {
            // Set before the settle delay so the retrying flag covers both the wait and the probe.
            _uiState.value = _uiState.value.copy(isRetrying = true)
            try {
                // short settle before probing
                delay(RETRY_SETTLE_MS)
                val online = withContext(Dispatchers.IO) { observer.isOnline() }
                publish(online)
            } finally {
                // Runs on cancellation or a thrown probe too, so the flag never stays stuck on.
                _uiState.value = _uiState.value.copy(isRetrying = false)
            }
        }
    }

    private companion object {
        const val OFFLINE_SETTLE_MS = 700L
        const val RETRY_SETTLE_MS = 450L
    }
}
