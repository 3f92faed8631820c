package com.milerex.tracker.android.litehome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.litehome.data.LiteDashboardBody
import com.milerex.tracker.android.litehome.data.LiteDashboardRepository
import com.milerex.tracker.android.upcomingevents.di.BlissEventsEntryPoint
import com.milerex.tracker.android.utils.prefs
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiteDashboardViewModel(
    private val repository: LiteDashboardRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LiteDashboardUiState())
    val uiState: StateFlow<LiteDashboardUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    // One-shot event: server flipped this user to advanced theme.
    private val _switchToAdvanced = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    /**
     * With replay 0 an emit with no collector is dropped; the one-slot buffer lets tryEmit succeed
     * while a collector is busy.
     */
    val switchToAdvanced: SharedFlow<Unit> = _switchToAdvanced.asSharedFlow()
    /**
     * Per ViewModel instance, so at most one switch event, even if later loads keep reporting Y.
     */
    private var advancedSwitchRequested = false

    // One-shot event: server has a different translation pack. Payload = server languageVersion.
    private val _languageSyncNeeded = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    val languageSyncNeeded: SharedFlow<String> = _languageSyncNeeded.asSharedFlow()

    /**
     * Stops re-emitting the same version on every load until the local pref catches up; a
     * different server version emits again.
     */
    private var lastLanguageSyncRequested: String? = null

    /**
     * Compare server languageVersion against what's saved locally (a missing local version counts
     * as ""); if they differ and we haven't already requested a sync for this exact version, emit
     * on [languageSyncNeeded]. No-ops when versions match, so this is free to call on every
     * dashboard load.
     */
    private fun applyServerLanguage(body: LiteDashboardBody) {
        // A null or empty server version means there is nothing to compare, so nothing is emitted.
        val serverVersion = body.languageVersion?.takeIf { it.isNotEmpty() } ?: return
        val localVersion = prefs.languageVersionCode ?: ""
        if (serverVersion == localVersion) return
        if (serverVersion == lastLanguageSyncRequested) return
        lastLanguageSyncRequested = serverVersion
        _languageSyncNeeded.tryEmit(serverVersion)
    }

    /**
     * Persist the server's theme flag. If it flipped to advanced, emit one-shot [switchToAdvanced].
     *
     * While `suppressServerThemeSwitchOnce` is set, the server's flag is not applied; the
     * suppression is cleared once the server reports the same value as the local pref.
     */
    private fun applyServerTheme(body: LiteDashboardBody) {
        val serverTheme = body.theme ?: return
        val serverAdvanced = serverTheme.isAdvancedFlag() ?: return

        if (prefs.suppressServerThemeSwitchOnce) {
            // Matched case-insensitively, so "y" and "Y" both count as agreeing.
            if (serverAdvanced.equals(prefs.isAdvanced, ignoreCase = true)) {
                // Server caught up to the local pref — the suppression window is satisfied.
                prefs.suppressServerThemeSwitchOnce = false
            }
            // Either way: drop this response.
            return
        }

        // Persisted before the event is emitted, and "N" is saved as well.
        prefs.isAdvanced = serverAdvanced
        // Any "Y" response emits, whether or not the local pref was already advanced.
        if (serverAdvanced.equals("Y", ignoreCase = true) && !advancedSwitchRequested) {
            advancedSwitchRequested = true
            _switchToAdvanced.tryEmit(Unit)
        }
    }

    fun loadDashboard() {
        // Cancelling first means only the latest call writes state; a slower earlier response
        // never lands.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                _uiState.update { it.copy(isRefreshing = true) }
                val response = repository.getLiteDashboard()
                val body = response.body()?.response
                // Theme and language are applied only when the HTTP call succeeded and the body is
                // present.
                if (response.raw().isSuccessful && body != null) {
                    applyServerTheme(body)
                    applyServerLanguage(body)
                    _uiState.update {
                        it.copy(
                            data = body,
                            isRefreshing = false,
                            errorReason = null
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isRefreshing = false,
                            errorReason = response.raw().message
                        )
                    }
                    // Returning here skips the events refresh below.
                    return@launch
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                _uiState.update { it.copy(isRefreshing = false, errorReason = e.message) }
                // As with an HTTP failure, the events refresh is skipped.
                return@launch
            }

            // Refresh the upcoming-events store after a successful load; failures here just
            // leave the card empty.
            try {
                // Fetched through the application entry point because the factory passes this
                // class only the repository.
                val store = EntryPointAccessors.fromApplication(
                    App.APP_CONTEXT,
                    BlissEventsEntryPoint::class.java
                ).blissEventsStore()
                store.refresh()
            } catch (_: Exception) { /* Card stays hidden on failure. */ }
        }
    }
}
